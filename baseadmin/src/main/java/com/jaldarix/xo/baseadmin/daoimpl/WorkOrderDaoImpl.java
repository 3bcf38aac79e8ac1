package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.WorkOrder;
import com.jaldarix.xo.baseadmin.dao.WorkOrderDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * Stores WorkOrder rows in the collection named after the entity.
 */
@Repository
public class WorkOrderDaoImpl extends BaseMongoDaoImpl<WorkOrder> implements WorkOrderDao {

}
