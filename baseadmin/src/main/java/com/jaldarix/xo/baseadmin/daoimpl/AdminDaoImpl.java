package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.xo.baseadmin.dao.AdminDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores Admin rows in the collection named after the entity.
 */
@Repository
public class AdminDaoImpl extends BaseMongoDaoImpl<Admin> implements AdminDao {

}
