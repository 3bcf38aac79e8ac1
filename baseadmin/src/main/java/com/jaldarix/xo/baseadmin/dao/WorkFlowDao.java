/*
 * Data access for WorkFlow records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.WorkFlow;
import com.jaldarix.xo.base.dao.BaseDao;

public interface WorkFlowDao extends BaseDao<WorkFlow> {

}
