package stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for a MongoDB server: the in-memory MongoServer of mongo-java-server (MemoryBackend)
 * on 127.0.0.1, at the port given as the argument (27017 when none is given). It keeps its data
 * in memory only and serves until it is stopped.
 */
public class MongoServerStub {

	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		System.out.println("MongoDB stand-in listening on " + server.getLocalAddress());
		Thread.currentThread().join();
	}

}
