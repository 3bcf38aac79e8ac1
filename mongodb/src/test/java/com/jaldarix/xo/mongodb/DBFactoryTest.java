package com.jaldarix.xo.mongodb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DBFactoryTest extends MongoTestBase {

	private static DBConnection connection(String url, String basePackage) {
		DBConnection connection = new DBConnection();
		connection.setUrl(url);
		connection.setBasePackage(basePackage);
		connection.setSafe(true);
		return connection;
	}

	@Test
	void toUriAddsUserPasswordAndSafe() {
		DBConnection connection = connection("mongodb://127.0.0.1:27017/db", "");
		connection.setUsername("user");
		connection.setPassword("secret");
		assertEquals("mongodb://user:secret@127.0.0.1:27017/db?safe=true", connection.toUri());

		connection.setUsername(null);
		connection.setSafe(false);
		assertEquals("mongodb://127.0.0.1:27017/db?safe=false", connection.toUri());
	}

	@Test
	void getDBTakesTheLongestBasePackageTheDaoStartsWith() {
		DBFactory factory = new DBFactory(connection(address + "/main", ""),
				connection(address + "/items", "com.jaldarix.xo.mongodb"),
				connection(address + "/xo", "com.jaldarix.xo"));
		assertEquals("items", factory.getDB(ItemDao.class).getName());
		assertEquals("xo", factory.getDB(com.jaldarix.xo.base.dao.BaseDao.class).getName());
		assertEquals("main", factory.getDB(String.class).getName());
	}

}
