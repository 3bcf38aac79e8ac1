package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.xo.baseadmin.dao.AdminLogDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores AdminLog rows in the collection named after the entity.
 */
@Repository
public class AdminLogDaoImpl extends BaseMongoDaoImpl<AdminLog> implements AdminLogDao {

}
