package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.WorkFlow;
import com.jaldarix.xo.baseadmin.dao.WorkFlowDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores WorkFlow rows in the collection named after the entity.
 */
@Repository
public class WorkFlowDaoImpl extends BaseMongoDaoImpl<WorkFlow> implements WorkFlowDao {

}
