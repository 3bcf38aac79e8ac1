package com.jaldarix.xo.mongodb;

import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import org.springframework.stereotype.Repository;

/**
 * DAO of the tests' Item.
 */
@Repository
public class ItemDao extends BaseMongoDaoImpl<Item> {

}
