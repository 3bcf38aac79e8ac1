package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.Role;
import com.jaldarix.xo.baseadmin.dao.RoleDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores Role rows in the collection named after the entity.
 */
@Repository
public class RoleDaoImpl extends BaseMongoDaoImpl<Role> implements RoleDao {

}
