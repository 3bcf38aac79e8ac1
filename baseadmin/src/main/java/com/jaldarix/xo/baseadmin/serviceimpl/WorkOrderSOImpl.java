/*
 * Spring service for WorkOrder records that supplies WorkOrderDao to this module's BaseSOImpl.
 * That class adds the logged bulk status-change methods on top of the base operations.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.baseadmin.entity.WorkOrder;
import com.jaldarix.xo.baseadmin.dao.WorkOrderDao;
import com.jaldarix.xo.baseadmin.service.WorkOrderSO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkOrderSOImpl extends BaseSOImpl<WorkOrder> implements WorkOrderSO {

	@Autowired
	private WorkOrderDao dao;
	
	@Override
	protected WorkOrderDao getDao() {
		return dao;
	}

}
