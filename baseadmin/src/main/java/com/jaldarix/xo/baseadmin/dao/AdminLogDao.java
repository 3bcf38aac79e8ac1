/*
 * Data access for AdminLog records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.xo.base.dao.BaseDao;

public interface AdminLogDao extends BaseDao<AdminLog> {
	
}
