package com.jaldarix.xo.mongodb;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Base of the tests: one in-process MongoDB server (mongo-java-server) and one Spring context for
 * the run, joined as an application joins them: the context scans com.jaldarix.xo and holds one
 * DBFactory bean on one DBConnection. The database is emptied before each test.
 */
public abstract class MongoTestBase {

	private static AnnotationConfigApplicationContext context;

	/**
	 * host:port of the server.
	 */
	protected static String address;

	protected static synchronized <T> T bean(Class<T> type) {
		if (context == null) {
			InetSocketAddress socket = new MongoServer(new MemoryBackend()).bind();
			address = socket.getHostString() + ":" + socket.getPort();
			DBConnection connection = new DBConnection();
			connection.setUrl(address + "/test");
			connection.setSafe(true);
			context = new AnnotationConfigApplicationContext();
			context.registerBean(DBFactory.class, () -> new DBFactory(connection));
			context.scan("com.jaldarix.xo");
			context.refresh();
		}
		return context.getBean(type);
	}

	@BeforeEach
	void emptyDatabase() {
		bean(DBFactory.class).getDB(getClass()).dropDatabase();
	}

}
