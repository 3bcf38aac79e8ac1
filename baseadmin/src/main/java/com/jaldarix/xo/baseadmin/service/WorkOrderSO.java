/*
 * WorkOrder service contract that carries this module's status-change operations and nothing more.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.baseadmin.entity.WorkOrder;

public interface WorkOrderSO extends BaseSO<WorkOrder> {

}
