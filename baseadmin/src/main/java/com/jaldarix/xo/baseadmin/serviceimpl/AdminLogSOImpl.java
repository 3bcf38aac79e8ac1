/*
 * Spring service for admin log records that supplies AdminLogDao to the base-layer BaseSOImpl.
 * Because it extends the base-layer class rather than this module's BaseSOImpl, it does not get
 * the logged status-change methods.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.xo.baseadmin.dao.AdminLogDao;
import com.jaldarix.xo.baseadmin.service.AdminLogSO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminLogSOImpl extends com.jaldarix.xo.base.serviceimpl.BaseSOImpl<AdminLog> implements AdminLogSO {
	
	@Autowired
	private AdminLogDao dao;

	@Override
	protected AdminLogDao getDao() {
		return dao;
	}

}
