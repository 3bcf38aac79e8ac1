package com.jaldarix.xo.mongodb.dao;

import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.xo.base.dao.BaseDao;
import com.mongodb.AggregationOptions;
import com.mongodb.DBObject;

import java.util.List;
import java.util.Map;

/**
 * Mongodb基于key-value(json)文档类型的DAO类接口 <br/>
 * 支持各种类型转为DBObject，转为DBObject来处理
 * 
 * 
 * @param <T>
 */
public interface BaseMongoDao<T> extends BaseDao<T> {

	/**
	 * 通过id获得对象
	 * 
	 * @param id
	 *            id值
	 * @param strategy
	 *            映射策略
	 * @return
	 */
	public T get(String id, String strategy);

	/**
	 * 直接map条件过滤得到单个
	 * 
	 * @param map
	 *            过滤条件
	 * @param strategy
	 *            映射策略
	 * @return T
	 */
	public T getOne(Map<String, Object> map, String strategy);

	/**
	 * 直接map条件过滤得到单个
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @return T
	 */
	public T getOne(DBObject dbObj);

	/**
	 * 直接map条件过滤得到单个
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @param strategy
	 *            映射策略
	 * @return T
	 */
	public T getOne(DBObject dbObj, String strategy);

	/**
	 * 符合条件过滤的数量
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @return 一共有几个记录符合条件
	 */
	public int getCount(DBObject dbObj);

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
	 * @return
	 */
	public List<T> getList(Map<String, Object> map, String strategy);

	/**
	 * 直接map条件过滤和排序得到列表
	 * 
	 * @param dbObj
	 *            过滤条件
	 * @param pager
	 *            分页控制
	 * @return <T>
	 */
	public List<T> getList(DBObject dbObj, Pager pager);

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
	public List<T> getList(DBObject dbObj, Pager pager, DBObject orderby, String strategy);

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
	public List<Map<String, Object>> group(Map<String, Object> where,
			List<String> fields, Map<String, Object> group,
			Map<String, Object> sort, Pager pager);

	/**
	 * 聚集查询
	 * 
	 * @param pipeline
	 * @param options
	 * @param pager
	 * @return
	 */
	public List<Map<String, Object>> aggregate(List<DBObject> pipeline,
			AggregationOptions options, Pager pager);

	/**
	 * 插入对象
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
	public boolean insert(T t, String strategy);

	/**
	 * 插入操作
	 * 
	 * @param dbObj
	 * @return
	 */
	public boolean insert(DBObject dbObj);

	/*
	 * 批量插入
	 */
	public boolean insert(List<DBObject> lists);

	/**
	 * 插入对象
	 * 
	 * @param ts
	 *            待插入对象
	 * @param strategy
	 *            策略
	 * @return true/false 是否成功
	 */
	public boolean insertList(List<T> ts, String strategy);

	/**
	 * 根据对象中的id对字段纪录进行更新
	 * 
	 * @param entity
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
	 * 
	 */
	public boolean update(T entity, String strategy);

	/**
	 * 根据DBObject条件对字段纪录进行更新
	 * 
	 * @param where
	 *            过滤条件
	 * @param dbObj
	 *            更新字段
	 * @return
	 */
	public boolean update(DBObject where, DBObject dbObj);

	/**
	 * 根据map条件对字段纪录进行更新设置
	 * 
	 * @param where
	 *            更新条件
	 * @param fields
	 *            更新字段
	 * @return
	 */
	public boolean update(Map<String, Object> where, Map<String, Object> fields);

}
