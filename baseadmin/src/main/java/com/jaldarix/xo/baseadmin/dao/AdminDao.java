/*
 * Data access for Admin records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.xo.base.dao.BaseDao;

public interface AdminDao extends BaseDao<Admin> {

}
