package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.StatusLog;
import com.jaldarix.xo.baseadmin.dao.StatusLogDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores StatusLog rows in the collection named after the entity.
 */
@Repository
public class StatusLogDaoImpl extends BaseMongoDaoImpl<StatusLog> implements StatusLogDao {

}
