/*
 * Spring service for status log records that supplies StatusLogDao to the base-layer BaseSOImpl.
 * Because it does not extend this module's BaseSOImpl, it gets none of the logged status-change
 * methods.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.baseadmin.entity.StatusLog;
import com.jaldarix.xo.baseadmin.dao.StatusLogDao;
import com.jaldarix.xo.baseadmin.service.StatusLogSO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatusLogSOImpl extends com.jaldarix.xo.base.serviceimpl.BaseSOImpl<StatusLog> implements StatusLogSO {
	
	@Autowired
	private StatusLogDao dao;

	@Override
	protected StatusLogDao getDao() {
		return dao;
	}

}
