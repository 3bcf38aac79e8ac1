package com.jaldarix.xo.base.service;

import com.jaldarix.model.base.entity.Pager;

import java.util.List;
import java.util.Map;

/**
 * Operations every service offers on its rows.
 * 
 * @param <T>
 */
public interface BaseSO<T> {

	boolean add(T t);

	/**
	 * Adds each item through add(T).
	 */
	boolean add(List<T> list);

	boolean update(T t);

	boolean delete(String... ids);

	/**
	 * Deletes the rows whose field holds value.
	 */
	boolean deleteByField(String field, Object value);

	/**
	 * Lists the NORMAL rows.
	 */
	List<T> getList();

	/**
	 * Lists one page of the rows, whatever their status.
	 */
	List<T> getList(Pager pager);

	/**
	 * Lists the rows matching the map conditions.
	 */
	List<T> getList(Map<String, Object> map);

}
