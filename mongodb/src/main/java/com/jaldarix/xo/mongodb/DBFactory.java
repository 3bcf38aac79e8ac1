package com.jaldarix.xo.mongodb;

import com.mongodb.DB;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives each DAO the database of its connection: the one whose basePackage the DAO class's name
 * starts with, the longest such. One MongoClient is opened per connection, on first use.
 */
public class DBFactory {

	private List<DBConnection> connections = new ArrayList<>();

	private final Map<DBConnection, DB> dbs = new HashMap<>();

	public DBFactory() {
	}

	public DBFactory(DBConnection... connections) {
		setConnections(Arrays.asList(connections));
	}

	public void setConnections(List<DBConnection> connections) {
		this.connections = connections;
	}

	/**
	 * 获取 daoClass 所用连接的数据库
	 * 
	 * @param daoClass
	 * @return DB
	 */
	public synchronized DB getDB(Class<?> daoClass) {
		DBConnection connection = null;
		for (DBConnection c : connections) {
			if (daoClass.getName().startsWith(c.getBasePackage()) && (connection == null
					|| c.getBasePackage().length() > connection.getBasePackage().length())) {
				connection = c;
			}
		}
		return dbs.computeIfAbsent(connection, DBFactory::open);
	}

	@SuppressWarnings("deprecation")
	private static DB open(DBConnection connection) {
		MongoClientURI uri = new MongoClientURI(connection.toUri());
		return new MongoClient(uri).getDB(uri.getDatabase());
	}

}
