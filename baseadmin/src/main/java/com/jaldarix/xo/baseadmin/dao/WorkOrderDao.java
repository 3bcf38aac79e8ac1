/*
 * Data access for WorkOrder records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.WorkOrder;
import com.jaldarix.xo.base.dao.BaseDao;

public interface WorkOrderDao extends BaseDao<WorkOrder> {

}
