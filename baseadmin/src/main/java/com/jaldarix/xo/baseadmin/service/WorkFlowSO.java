/*
 * WorkFlow service contract that carries this module's status-change operations and nothing more.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.baseadmin.entity.WorkFlow;

public interface WorkFlowSO extends BaseSO<WorkFlow> {

}
