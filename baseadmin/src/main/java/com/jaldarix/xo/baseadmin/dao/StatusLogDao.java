/*
 * Data access for StatusLog records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.StatusLog;
import com.jaldarix.xo.base.dao.BaseDao;

public interface StatusLogDao extends BaseDao<StatusLog> {
	
}
