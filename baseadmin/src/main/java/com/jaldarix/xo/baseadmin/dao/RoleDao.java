/*
 * Data access for Role records, adding nothing to BaseDao's operations.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.Role;
import com.jaldarix.xo.base.dao.BaseDao;

public interface RoleDao extends BaseDao<Role> {

}
