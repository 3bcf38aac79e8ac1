/*
 * Spring service for WorkFlow records that supplies WorkFlowDao to this module's BaseSOImpl. That
 * class adds the logged bulk status-change methods on top of the base operations.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.baseadmin.entity.WorkFlow;
import com.jaldarix.xo.baseadmin.dao.WorkFlowDao;
import com.jaldarix.xo.baseadmin.service.WorkFlowSO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkFlowSOImpl extends BaseSOImpl<WorkFlow> implements WorkFlowSO {

	@Autowired
	private WorkFlowDao dao;
	
	@Override
	protected WorkFlowDao getDao() {
		return dao;
	}

}
