package com.jaldarix.xo.mongodb.util;

import com.mongodb.DBObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MongoDB document helpers.
 */
public class MongoUtil {

	/**
	 * The document's keys and values, in the document's order.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> toMap(DBObject dbObj) {
		return new LinkedHashMap<String, Object>(dbObj.toMap());
	}

}
