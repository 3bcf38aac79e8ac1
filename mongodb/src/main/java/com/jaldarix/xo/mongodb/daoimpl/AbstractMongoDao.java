/*
 * Base for Mongo DAOs that fetches the DB from the injected factory once per instance and caches
 * it. It recovers the entity class from the subclass's generic superclass and translates request
 * maps into Mongo terms. filterMap drops paging and ordering keys and renames the mapped id key to
 * _id. getOrderDBObject builds a sort document from the same map, and getRealField strips operator
 * suffixes from keys.
 */
package com.jaldarix.xo.mongodb.daoimpl;

import com.jaldarix.core.base.utils.ReflectUtil;
import com.jaldarix.xo.mongodb.DBFactory;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bson.BSONObject;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Mongo DAO 基类，DB从工厂获取一次后缓存(多库时)
 * 
 * 
 */
public abstract class AbstractMongoDao<T> {
	@Autowired
	private DBFactory dbFactory;

	private DB db;

	protected final static String DefaultCollectionID = "_id";

	// 主键映射名称，默认为uid
	protected static String DefaultMapperID = "uid";
	// 主键映射方法名，默认为getUid
	protected static String DefaultGetIDMethod = "getUid";

	protected static List<String> filterKeys = new ArrayList<>();
	static {
		filterKeys.add("ascDesc");
		filterKeys.add("orderBy");
		filterKeys.add(" asc");
		filterKeys.add("pageSize");
		filterKeys.add("startIndex");
	}

	/**
	 * 获取db实体(多库时)
	 * 
	 * @return
	 */
	protected DB getDB() {
		if (db == null) {
			db = this.dbFactory.getDB(this.getClass());
		}
		return db;
	}

	/**
	 * 获取具体的Dao所处理的T类.
	 * 
	 * 通过反射获取泛型父类的第一个类型参数
	 * 
	 * @return 操作的对象类型
	 */
	@SuppressWarnings("unchecked")
	protected Class<T> getTClass() {
		// Reads the first type argument of the direct superclass, so UserDao extends
		// BaseMongoDaoImpl<User> yields User; a direct superclass without type arguments makes the
		// cast throw ClassCastException.
		final Type type = getClass().getGenericSuperclass();
		final Type[] paramsTypes = ((ParameterizedType) type)
				.getActualTypeArguments();
		return (Class<T>) paramsTypes[0];
	}

	/**
	 * 得到对象的主键id值
	 * 
	 * @param t
	 *            T
	 * @return String id值
	 */
	protected String getID(T t) throws IllegalAccessException,
			IllegalArgumentException, InvocationTargetException,
			NoSuchMethodException, SecurityException {
		// Calls the public no-argument method named by DefaultGetIDMethod through reflection; a
		// non-String return value fails the cast.
		return (String) ReflectUtil.invoke(t,
				t.getClass().getMethod(DefaultGetIDMethod), new Object[0]);
	}

	/**
	 * 将String id 转成 Object id
	 * 
	 * @param id
	 *            String id值
	 * @return Object id
	 */
	protected Object getObjectID(String id) {
		return id;
	}

	/**
	 * 获得排序字段
	 * 
	 * @param map
	 *            条件
	 * @return DBObject
	 */
	protected DBObject getOrderDBObject(Map<String, Object> map) {
		BasicDBObject orderBy = new BasicDBObject();
		Object value = map.get("orderBy");
		// 如果直接传递的是 DBObject 则作为返回结果
		if (value instanceof BSONObject) {
			orderBy.putAll((BSONObject) value);// 直接替换
		} else {
			// The sort field defaults to createtime, and the direction is descending unless
			// ascDesc trims to exactly asc, so {orderBy: name, ascDesc: " asc"} gives {name: 1}.
			String orderbykey = "createtime";
			if (value != null) {
				orderbykey = value.toString();
			}
			if (map.containsKey("ascDesc")) {
				String ascdesc = map.get("ascDesc").toString();
				if (ascdesc.trim().equals("asc")) {
					orderBy.put(orderbykey, 1);
				} else {
					orderBy.put(orderbykey, -1);
				}
			} else {// default desc
				orderBy.put(orderbykey, -1);
			}
		}
		return orderBy;
	}

	/**
	 * 过滤多余的Key, 并将主键映射id转为_id
	 * 
	 * @param map
	 *            条件
	 * @return Map<String,Object>
	 */
	protected static Map<String, Object> filterMap(Map<String, Object> map) {
		// Changes go into a copy while iterating the original's keys, so the caller's map stays
		// unchanged; {uid: a, pageSize: 10, name: x} becomes {_id: a, name: x}.
		Map<String, Object> result = new HashMap<>(map);
		Set<String> keySet = map.keySet();
		for (String key : keySet) {
			if (filterKeys.contains(key)) {
				result.remove(key);
			} else if (key.equals(DefaultMapperID)) {
				result.put("_id", result.get(DefaultMapperID));
				result.remove(DefaultMapperID);
			}
		}
		return result;
	}

	/**
	 * 去掉前缀或后缀得到真实字段名，主键映射名转为_id
	 * 
	 * @param origin
	 * @param prefixOrSuffix
	 *            true为去前缀，false为去后缀
	 * @param fix
	 * @return
	 */
	protected static String getRealField(String origin, boolean prefixOrSuffix,
			String fix) {
		// ("name_ge", false, "_ge") gives name and ("uid_in", false, "_in") gives _id; in the
		// suffix branch a missing fix makes substring throw StringIndexOutOfBoundsException.
		String key = "";
		if (prefixOrSuffix) {
			key = origin.substring(origin.indexOf(fix) + fix.length());
		} else {
			key = origin.substring(0, origin.lastIndexOf(fix));
		}
		if (DefaultMapperID.equals(key)) {
			return "_id";
		}
		return key;
	}
}
