package com.jaldarix.xo.mongodb.daoimpl;

import com.jaldarix.core.base.utils.MapsUtil;
import com.jaldarix.core.base.utils.StrUtil;
import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.xo.mongodb.Mongo;
import com.jaldarix.xo.mongodb.dao.BaseMongoDao;
import com.jaldarix.xo.mongodb.util.MongoUtil;
import com.google.common.collect.Lists;
import com.mongodb.AggregationOptions;
import com.mongodb.BasicDBObject;
import com.mongodb.BasicDBObjectBuilder;
import com.mongodb.Cursor;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoException;
import com.mongodb.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Mongodb基于key-value(json)文档类型的DAO类 <br/>
 * <br/>
 * 本类为一个基础类，承担获取Collection的功能，同时，对外界提供get，getList，alter（增删改）等接口
 * 
 * 
 * 
 * @param <T>
 */
public abstract class BaseMongoDaoImpl<T> extends AbstractMongoDao<T> implements
		BaseMongoDao<T> {

	private DBCollection coll = null;

	private String defaultStrategy = Mongo.defaultStrategy;

	/**
	 * 获取DBCollection实体, 通过注解，或者类的Class.SimpleName确认collection
	 * 
	 * @return DBCollection 对象
	 */
	protected DBCollection getColl() {
		// Resolved once, then cached for this DAO instance.
		if (this.coll == null) {
			Class<T> clazz = this.getTClass();
			// 通过注解获取collection name
			Mongo mongoAnno = clazz.getAnnotation(Mongo.class);

			// Default name: UserInfo becomes "userinfo". A non-empty collection on @Mongo
			// overrides it.
			String collName = clazz.getSimpleName().toLowerCase();
			// 如果具有注解
			if (mongoAnno != null) {
				if (StrUtil.isNotEmpty(mongoAnno.collection())) {
					collName = mongoAnno.collection();
				}
			}
			coll = this.getDB().getCollection(collName);
		}

		return this.coll;
	}

	/**
	 * id获个对象
	 * 
	 * @param id
	 *            id值
	 * @return 返回对象
	 */
	public T get(String id) {
		return get(id, defaultStrategy);
	}

	/**
	 * id获个对象
	 * 
	 * @param id
	 *            id值
	 * @param strategy
	 *            属性筛选策略, 以下选项中一个或多个字符:
	 *            <ul>
	 *            <li>i -> 忽略 ignoreField</li>
	 *            <li>-> 只取 justField</li>
	 *            <li>d -> 默认值 default</li>
	 *            <li>s -> 短id，只取部分id,id个数为2时为前2个,id个数大于2时为后2个 &nbsp;shortId</li>
	 *            <li>k -> 所有为空 keepNull</li>
	 *            <li>n-> 转换成字段 noRefer</li>
	 *            <li>l -> 引用表 ListOnly</li>
	 *            <li>t -> 下级表的统计数量 total</li>
	 *            </ul>
	 * 
	 * @return T 对象
	 */
	@Override
	public T get(String id, String strategy) {
		// Goes through getObjectID so any id conversion in a subclass applies here too.
		BasicDBObject query = new BasicDBObject(DefaultCollectionID,
				getObjectID(id));
		DBObject dbObj = this.getColl().findOne(query);
		return this.result(dbObj, strategy);
	}

	/**
	 * 直接map条件过滤得到单个
	 * 
	 * @param map
	 *            条件
	 * @return T
	 */
	public T getOne(Map<String, Object> map) {
		return getOne(map, defaultStrategy);
	}

	/**
	 * 直接map条件过滤得到单个
	 * 
	 * @param map
	 *            条件
	 * @param strategy
	 *            属性筛选策略, 以下选项中一个或多个字符:
	 *            <ul>
	 *            <li>i -> 忽略 ignoreField</li>
	 *            <li>-> 只取 justField</li>
	 *            <li>d -> 默认值 default</li>
	 *            <li>s -> 短id，只取部分id,id个数为2时为前2个,id个数大于2时为后2个 &nbsp;shortId</li>
	 *            <li>k -> 所有为空 keepNull</li>
	 *            <li>n-> 转换成字段 noRefer</li>
	 *            <li>l -> 引用表 ListOnly</li>
	 *            <li>t -> 下级表的统计数量 total</li>
	 *            </ul>
	 * 
	 * @return T 对象
	 */
	@Override
	public T getOne(Map<String, Object> map, String strategy) {
		return getOne(this.getQuery(map), strategy);
	}

	/**
	 * 直接条件过滤得到单个
	 * 
	 * @param dbObj
	 *            条件
	 * @return T
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#getOne(com.mongodb.DBObject)
	 */
	@Override
	public T getOne(DBObject dbObj) {
		return getOne(dbObj, defaultStrategy);
	}

	/**
	 * 直接条件过滤得到单个
	 * 
	 * @param dbObj
	 *            条件
	 * @param strategy
	 *            属性筛选策略, 以下选项中一个或多个字符:
	 *            <ul>
	 *            <li>i -> 忽略 ignoreField</li>
	 *            <li>-> 只取 justField</li>
	 *            <li>d -> 默认值 default</li>
	 *            <li>s -> 短id，只取部分id,id个数为2时为前2个,id个数大于2时为后2个 &nbsp;shortId</li>
	 *            <li>k -> 所有为空 keepNull</li>
	 *            <li>n-> 转换成字段 noRefer</li>
	 *            <li>l -> 引用表 ListOnly</li>
	 *            <li>t -> 下级表的统计数量 total</li>
	 *            </ul>
	 * 
	 * @return T
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#getOne(com.mongodb.DBObject,
	 *      java.lang.String)
	 */
	@Override
	public T getOne(DBObject dbObj, String strategy) {
		DBObject obj = this.getColl().findOne(dbObj);
		return this.result(obj, strategy);
	}

	/**
	 * 符合map条件过滤的数量
	 * 
	 * @param map
	 *            过滤条件
	 * @return 一共有几个记录符合条件
	 */
	public int getCount(Map<String, Object> map) {
		return getCount(this.getQuery(map));
	}

	/**
	 * 符合条件过滤的数量
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @return 一共有几个记录符合条件
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#getCount(com.mongodb.DBObject)
	 */
	@Override
	public int getCount(DBObject dbObj) {
		// Counts above Integer.MAX_VALUE wrap when narrowed to int.
		return (int) (this.getColl().getCount(dbObj));
	}


	/**
	 * 通过map条件过滤得到T的列表
	 * 
	 * @param map
	 *            过滤条件
	 * @return <T>
	 */
	public List<T> getList(Map<String, Object> map) {
		return getList(map, defaultStrategy);
	}

	/**
	 * 通过map条件过滤得到T的列表
	 * 
	 * @param map
	 *            过滤条件
	 * @param strategy
	 *            属性筛选策略, 以下选项中一个或多个字符:
	 *            <ul>
	 *            <li>i -> 忽略 ignoreField</li>
	 *            <li>-> 只取 justField</li>
	 *            <li>d -> 默认值 default</li>
	 *            <li>s -> 短id，只取部分id,id个数为2时为前2个,id个数大于2时为后2个 &nbsp;shortId</li>
	 *            <li>k -> 所有为空 keepNull</li>
	 *            <li>n-> 转换成字段 noRefer</li>
	 *            <li>l -> 引用表 ListOnly</li>
	 *            <li>t -> 下级表的统计数量 total</li>
	 *            </ul>
	 * 
	 * @return <T>
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#getList(java.util.Map,
	 *      java.lang.String)
	 */
	@Override
	public List<T> getList(Map<String, Object> map, String strategy) {
		// startIndex and pageSize are parsed from toString; non-numeric values throw
		// NumberFormatException. Without pageSize there is no limit. Example: startIndex 20,
		// pageSize 10 returns sorted rows 21 to 30.
		int skip = 0;
		if (map.get("startIndex") != null) {
			skip = Integer.parseInt(map.get("startIndex").toString());
		}
		DBObject orderby = this.getOrderDBObject(map);
		DBCursor cursor = null;
		int limit = 0;
		if (map.get("pageSize") != null) {
			limit = Integer.parseInt(map.get("pageSize").toString());
			cursor = this.getColl().find(this.getQuery(map)).skip(skip)
					.limit(limit).sort(orderby);
		} else {
			cursor = this.getColl().find(this.getQuery(map)).skip(skip)
					.sort(orderby);
		}
		return this.result(cursor, strategy);
	}

	/**
	 * 直接map条件过滤和排序得到列表
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @param pager
	 *            分页控制
	 * @return <T>
	 */
	@Override
	public List<T> getList(DBObject dbObj, Pager pager) {
		return getList(dbObj, pager, null, defaultStrategy);
	}

	/**
	 * 直接map条件过滤和排序得到列表
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @param orderby
	 *            排序
	 * @param pager
	 *            分页控制
	 * @return <T>
	 */
	@Override
	public List<T> getList(DBObject dbObj, Pager pager, DBObject orderby,
			String strategy) {
		DBCursor cursor = null;
		if (pager != null) {
			cursor = this.getColl().find(dbObj).skip(pager.getStartIndex())
					.limit(pager.getPageSize()).sort(orderby);
		} else {
			cursor = this.getColl().find(dbObj).skip(0).sort(orderby);
		}
		return this.result(cursor, strategy);
	}

	/**
	 * 将数据分组后求和
	 * 
	 * @param where
	 *            过滤条件
	 * @param fields
	 *            输出字段(分组字段)
	 * @param group
	 *            统计字段(和字段)
	 * @param sort
	 *            排序
	 * @param pager
	 *            分页
	 * @return
	 */
	@Override
	public List<Map<String, Object>> group(Map<String, Object> where,
			List<String> fields, Map<String, Object> group,
			Map<String, Object> sort, Pager pager) {
		DBObject matchs = new BasicDBObject("$match", getQuery(where));
		DBObject groups = new BasicDBObject("$group", getGroup(fields, group));
		DBObject project = new BasicDBObject("$project", getFields(fields,
				group));
		// Order is match, group, sort, project, so sort keys must name group output (sum fields or
		// "_id.<field>"), not the flattened names. Example: fields ["city"], group {"total":
		// {"$sum": "$amount"}} yields rows {city, total}. A null or empty sort adds no sort stage.
		List<DBObject> pipeline = Lists.newArrayList(matchs, groups, project);
		if (sort != null && !sort.isEmpty()) {
			pipeline.add(2, new BasicDBObject("$sort", new BasicDBObject(sort)));
		}
		// Any pager stages are appended after project.
		return this.aggregate(pipeline, null, pager);
	}

	private DBObject getGroup(List<String> fields, Map<String, Object> group) {
		BasicDBObjectBuilder builder = BasicDBObjectBuilder.start();
		for (String f : fields) {
			builder.add(f, "$" + f);
		}
		// Group keys are nested under _id; getFields later lifts them back out as top-level
		// fields.
		DBObject groupFields = new BasicDBObject("_id", builder.get());
		groupFields.putAll(group);
		return groupFields;
	}

	private DBObject getFields(List<String> fields, Map<String, Object> group) {
		// Drops the compound _id and copies each key back from "$_id.<field>".
		BasicDBObjectBuilder builder = BasicDBObjectBuilder.start("_id", 0);
		for (String f : fields) {
			builder.add(f, "$_id." + f);
		}
		for (String k : group.keySet()) {
			builder.add(k, 1);
		}
		return builder.get();
	}

	/**
	 * 聚集查询
	 * 
	 * @param pipeline
	 * @param options
	 * @param pager
	 * @return
	 */
	@Override
	public List<Map<String, Object>> aggregate(List<DBObject> pipeline,
			AggregationOptions options, Pager pager) {
		// The caller's pipeline list is changed in place, so it must be mutable; passing the same
		// list twice appends the paging stages twice.
		if (options == null)
			options = AggregationOptions.builder().build();
		// Skip must come before limit: skip 20 then limit 10 gives rows 21 to 30, while limit 10
		// then skip 20 would give nothing.
		if (pager != null) {
			DBObject limit = new BasicDBObject("$limit", pager.getPageSize());
			DBObject skip = new BasicDBObject("$skip", pager.getStartIndex());
			// 先跳过再限制条数
			pipeline.add(skip);
			pipeline.add(limit);
		}
		Cursor cursor = getColl().aggregate(pipeline, options);
		return resultToMaps(cursor);
	}

	/**
	 * 插入对象
	 * 
	 * @param t
	 *            待保存对象
	 */
	public boolean insert(T t) {
		return insert(t, defaultStrategy);
	}

	/**
	 * 插入对象，带属性筛选策略
	 * 
	 * @param t
	 *            待插入对象
	 * @param strategy
	 * @return
	 */
	@Override
	public boolean insert(T t, String strategy) {
		return insert(new BasicDBObject(MapsUtil.toMap(t, strategy)));
	}

	/**
	 * 插入对象
	 * 
	 * @param dbObj
	 *            待插入对象
	 * @return true/false 是否成功
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#insert(com.mongodb.DBObject)
	 */
	@Override
	public boolean insert(DBObject dbObj) {
		// Only MongoException is turned into false, with a stack trace printed; other runtime
		// exceptions propagate.
		try {
			this.getColl().insert(dbObj);
			return true;
		} catch (MongoException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 
	 * @param ts
	 * @return
	 */
	public boolean insertList(List<T> ts) {
		return insertList(ts, defaultStrategy);
	}
	
	/**
	 * 插入对象
	 * 
	 * @param ts
	 *            待插入对象
	 * @return true/false 是否成功
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#insertList(java.util.List,
	 *      java.lang.String)
	 */
	@Override
	public boolean insertList(List<T> ts, String strategy) {
		List<DBObject> all = new ArrayList<>();
		for (T t : ts) {
			all.add(new BasicDBObject(MapsUtil.toMap(t, strategy)));
		}
		return this.insert(all);
	}

	/**
	 * 批量插入对象
	 * 
	 * @param ls
	 *            待插入对象
	 * 
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#insert(java.util.List)
	 */
	@Override
	public boolean insert(List<DBObject> ls) {
		// A MongoException gives false, and nothing is printed.
		try {
			this.getColl().insert(ls);
			return true;
		} catch (MongoException e) {
			return false;
		}
	}

	/**
	 * 根据对象中的id对字段纪录进行更新
	 * 
	 * @param t
	 *            待保存对象
	 */
	public boolean update(T t) {
		return update(t, defaultStrategy);
	}
	
	/**
	 * 根据对象中的id对字段纪录进行更新
	 * 
	 * @param t
	 *            待保存对象
	 * @param strategy
	 *            属性筛选策略, 以下选项中一个或多个字符:
	 *            <ul>
	 *            <li>i -> 忽略 ignoreField</li>
	 *            <li>-> 只取 justField</li>
	 *            <li>d -> 默认值 default</li>
	 *            <li>s -> 短id，只取部分id,id个数为2时为前2个,id个数大于2时为后2个 &nbsp;shortId</li>
	 *            <li>k -> 所有为空 keepNull</li>
	 *            <li>n-> 转换成字段 noRefer</li>
	 *            <li>l -> 引用表 ListOnly</li>
	 *            <li>t -> 下级表的统计数量 total</li>
	 *            </ul>
	 */
	@Override
	public boolean update(T t, String strategy) {
		try {
			BasicDBObjectBuilder query = BasicDBObjectBuilder.start(
					DefaultCollectionID, this.getObjectID(this.getID(t)));
			// The mapped entity has no operators, so it replaces the whole stored document. Fields
			// not in the map are removed. Upsert is false, so nothing is inserted when no document
			// matches. Multi is false. Any exception, including reflection errors from getID,
			// gives false.
			this.getColl().update(query.get(), new BasicDBObject(MapsUtil.toMap(
					t, strategy)), false, false);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据条件对字段纪录进行更新
	 * 
	 * @param where
	 *            更新条件
	 * @param map
	 *            Map更新字段
	 * @see com.jaldarix.xo.mongodb.dao.BaseMongoDao#update(java.util.Map,
	 *      java.util.Map)
	 */
	@Override
	public boolean update(Map<String, Object> where, Map<String, Object> map) {
		// $set changes only the listed fields. Values go in as given, without getValue's date and
		// enum conversion. The where map goes through getQuery, so the suffix operators work.
		DBObject setFields = new BasicDBObject("$set", new BasicDBObject(map));
		return this.update(this.getQuery(where), setFields);
	}

	/**
	 * 根据map中的id来进行某一个字段的更新(如果_id为空，则更新全部) （此方法慎用）
	 * 
	 * @param map
	 * @return
	 */
	public boolean updateFields(Map<String, Object> map) {

		// filterMap turns uid into _id. The id must be a String, or the cast throws
		// ClassCastException.
		Map<String, Object> m = filterMap(map);

		String id = (String) m.get(DefaultCollectionID);
		m.remove(DefaultCollectionID);

		BasicDBObjectBuilder builder = BasicDBObjectBuilder.start();

		for (String key : m.keySet()) {
			builder.add(key, getValue(m.get(key)));
		}

		try {

			DBObject dbObj = new BasicDBObject("$set", builder.get());

			// 组织修改条件
			BasicDBObjectBuilder whereBuilder = BasicDBObjectBuilder.start();
			// With no id the condition is empty, and because update runs with multi true, every
			// document is updated.
			if (id != null) {
				whereBuilder.append(DefaultCollectionID, this.getObjectID(id));
			}

			return this.update(whereBuilder.get(), dbObj);
		} catch (MongoException e) {
			return false;
		}

	}

	/**
	 * 根据字段纪录进行更新
	 * 
	 * @param where
	 *            DBObject更新条件
	 * @param dbObj
	 *            DBObject更新字段
	 * @return true/false
	 */
	@Override
	public boolean update(DBObject where, DBObject dbObj) {
		try {
			// Upsert is false and multi is true: every matching document is updated, and none is
			// created.
			this.getColl().update(where, dbObj, false, true);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 自增，map中的_id对应记录的各字段按给定值自增
	 * 
	 * @param map
	 * @return
	 */
	public boolean increase(Map<String, Object> map) {

		Map<String, Object> m = filterMap(map);

		// Example: {"uid":"a1","views":"2"} becomes {_id:"a1"} with {$inc:{views:2}}. Values are
		// parsed as int via toString, so "1.5" throws NumberFormatException. Negative values
		// decrement.
		String id = (String) m.get(DefaultCollectionID);
		m.remove(DefaultCollectionID);

		BasicDBObjectBuilder builder = BasicDBObjectBuilder.start();

		for (String key : m.keySet()) {
			builder.add(key, Integer.valueOf(m.get(key).toString()));
		}

		DBObject dbObj = new BasicDBObject("$inc", builder.get());

		return this.update(
				BasicDBObjectBuilder.start(DefaultCollectionID,
						this.getObjectID(id)).get(), dbObj);
	}

	/**
	 * 通过id 删除对象
	 * 
	 * @param id
	 *            id值
	 * @return true/false 是否成功
	 */
	public boolean delete(String id) {

		this.getColl().remove(
				new BasicDBObject(DefaultCollectionID, this.getObjectID(id)));

		return true;
	}

	/**
	 * 通过map条件过滤 删除对象
	 * 
	 * @param map
	 *            条件值
	 * @return true/false 是否成功
	 */
	public boolean deleteByMap(Map<String, Object> map) {

		// An empty map, or one holding only paging keys, gives an empty query, so every document
		// is removed.
		this.getColl().remove(this.getQuery(map));

		return true;
	}

	/**
	 * 根据map、ids字段，组装DBObject的query条件对象
	 * 
	 * @param map
	 *            表达式（ids表示id集合）
	 * @return DBObject的query条件对象
	 */
	private DBObject getQuery(Map<String, Object> map) {
		// filterMap runs first, so paging keys are dropped and uid becomes _id.
		QueryBuilder query = QueryBuilder.start();
		// filter the map
		map = filterMap(map);

		for (Iterator<String> iterator = map.keySet().iterator(); iterator
				.hasNext();) {
			String key = iterator.next();
			// Dates and times become epoch millis here, so stored fields must hold millis to
			// match.
			Object value = getValue(map.get(key));
			// A field whose real name ends with one of these suffixes cannot be matched by
			// equality. Example: "age_ge": 18 gives {age: {$gte: 18}}.
			if (key.endsWith("_ge")) {
				String field = getRealField(key, false, "_ge");
				query.put(field).greaterThanEquals(value);
			} else if (key.endsWith("_gt")) {
				String field = getRealField(key, false, "_gt");
				query.put(field).greaterThan(value);
			} else if (key.endsWith("_le")) {
				String field = getRealField(key, false, "_le");
				query.put(field).lessThanEquals(value);
			} else if (key.endsWith("_lt")) {
				String field = getRealField(key, false, "_lt");
				query.put(field).lessThan(value);
			} else if (key.endsWith("_lk")) {
				String field = getRealField(key, false, "_lk");
				// The value must be a String and is used as an unescaped regex, so "." matches any
				// character. Invalid patterns throw PatternSyntaxException.
				query.put(field).regex(Pattern.compile((String) value));
			} else if (key.endsWith("_in")) {
				query.put(getRealField(key, false, "_in")).in(value);
			} else if (key.endsWith("_inall")) {
				query.put(getRealField(key, false, "_inall")).all(value);
			} else if (key.endsWith("_nin")) {
				query.put(getRealField(key, false, "_nin")).notIn(value);
			} else if (key.endsWith("_exist")) {
				query.put(getRealField(key, false, "_exist")).exists(value);
			} else if (key.endsWith("_nexist")) {
				query.put(getRealField(key, false, "_nexist")).not()
						.exists(value);
			} else if (key.endsWith("_mod")) {
				query.put(getRealField(key, false, "_mod")).mod(value);
			} else if (key.endsWith("_arrsize")) {
				query.put(getRealField(key, false, "_arrsize")).size(value);
			} else if (key.endsWith("_no")) {
				query.put(getRealField(key, false, "_no")).notEquals(value);
			} else if (key.endsWith("_ne")) {
				query.put(getRealField(key, false, "_ne")).notEquals(value);
			} else if (key.equals("ids")) {
				// The ids value is not passed through getObjectID.
				query.put(DefaultCollectionID).in(value);
			} else {
				query.put(key).is(value);
			}
		}

		return query.get();
	}

	/**
	 * 将字段中的日期值转成毫秒值，枚举值转成字符串
	 * 
	 * @param value
	 *            字段value
	 * @return
	 */
	private Object getValue(Object value) {
		if (value != null) {
			if (value instanceof DateTime) {
				// LocalDate uses start of day in the JVM default zone. LocalTime gives millis of
				// day, so 01:00 becomes 3600000. Enums become their toString.
				value = ((DateTime) value).getMillis();
			} else if (value instanceof LocalDate) {
				value = ((LocalDate) value).toDateTimeAtStartOfDay().toDate()
						.getTime();
			} else if (value instanceof LocalTime) {
				value = ((LocalTime) value).getMillisOfDay();
			} else if (value.getClass().isEnum()) {
				value = value.toString();
			}
		}
		return value;
	}

	/**
	 * 将db中的对象转成java对象
	 * 
	 * @param dbObj
	 *            其中key-value项都和T属性名称和类型一致
	 * @return T泛型对象
	 */
	protected T result(DBObject dbObj, String strategy) {
		// Returns null when no document matched.
		if (dbObj == null) {
			return null;
		}
		return MapsUtil.fromMap(MongoUtil.toMap(dbObj), this.getTClass(),
				strategy);
	}

	/**
	 * 将db的游标，按顺序转成java List
	 * 
	 * @param cursor
	 * @return List<T> 泛型对象
	 */
	private List<T> result(DBCursor cursor, String strategy) {
		// A null cursor gives null, not an empty list.
		if (cursor == null) {
			return null;
		}
		List<T> list = new ArrayList<>();
		// Loads every matched document into memory; without pageSize, that is the whole result
		// set.
		for (DBObject item : cursor.toArray()) {
			list.add(MapsUtil.fromMap(item.toMap(), this.getTClass(),
					strategy));
		}
		return list;
	}

	/**
	 * 将db的游标，按顺序转成java List Map，用于聚集查询结果转换
	 * 
	 * @param cursor
	 * @return List<Map<String, Object>>
	 */
	private List<Map<String, Object>> resultToMaps(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		List<Map<String, Object>> list = new ArrayList<>();
		while (cursor.hasNext()) {
			DBObject item = cursor.next();
			if (item != null) {
				list.add(MongoUtil.toMap(item));
			} else {
				// Null items are kept so the list positions follow cursor order.
				list.add(null);
			}
		}
		return list;
	}
}
