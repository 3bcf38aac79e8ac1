package com.jaldarix.xo.base.dao;

import java.util.List;
import java.util.Map;

/**
 * DAO operations shared by every store; the services reach them through the DAO interfaces.
 * 
 * @param <T>
 */
public interface BaseDao<T> {

	/**
	 * Gets the object whose id is given, or null.
	 */
	T get(String id);

	/**
	 * Gets the first object matching the map conditions, or null.
	 */
	T getOne(Map<String, Object> map);

	/**
	 * Counts the objects matching the map conditions.
	 */
	int getCount(Map<String, Object> map);

	/**
	 * Lists the objects matching the map conditions; startIndex, pageSize, orderBy and ascDesc
	 * page and sort the list.
	 */
	List<T> getList(Map<String, Object> map);

	boolean insert(T t);

	boolean insertList(List<T> ts);

	/**
	 * Replaces the stored object that has the id of t.
	 */
	boolean update(T t);

	/**
	 * Sets the fields of the map on the object whose id the map holds under uid.
	 */
	boolean updateFields(Map<String, Object> map);

	/**
	 * Adds the map's values to the fields of the object whose id the map holds under uid.
	 */
	boolean increase(Map<String, Object> map);

	boolean delete(String id);

	/**
	 * Deletes every object matching the map conditions.
	 */
	boolean deleteByMap(Map<String, Object> map);

}
