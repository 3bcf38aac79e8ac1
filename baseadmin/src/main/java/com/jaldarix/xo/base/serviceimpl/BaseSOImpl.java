package com.jaldarix.xo.base.serviceimpl;

import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.xo.base.dao.BaseDao;
import com.jaldarix.xo.base.service.BaseSO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the BaseSO operations through the DAO that getDao gives.
 * 
 * @param <T>
 */
public abstract class BaseSOImpl<T> implements BaseSO<T> {

	protected abstract BaseDao<T> getDao();

	/**
	 * A new condition map that keeps only NORMAL rows, unless allstatus[0] is true.
	 */
	protected Map<String, Object> getParamMap(boolean... allstatus) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (allstatus.length == 0 || !allstatus[0]) {
			map.put("status", EStatus.NORMAL);
		}
		return map;
	}

	/**
	 * A new condition map of the pager's window, whatever the status.
	 */
	protected Map<String, Object> getParamMap(Pager pager) {
		Map<String, Object> map = getParamMap(true);
		map.put("startIndex", pager.getStartIndex());
		map.put("pageSize", pager.getPageSize());
		return map;
	}

	@Override
	public boolean add(T t) {
		getDao().insert(t);
		return true;
	}

	@Override
	public boolean add(List<T> list) {
		for (T t : list) {
			add(t);
		}
		return true;
	}

	@Override
	public boolean update(T t) {
		getDao().update(t);
		return true;
	}

	@Override
	public boolean delete(String... ids) {
		for (String id : ids) {
			getDao().delete(id);
		}
		return true;
	}

	@Override
	public boolean deleteByField(String field, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(field, value);
		getDao().deleteByMap(map);
		return true;
	}

	@Override
	public List<T> getList() {
		return getDao().getList(getParamMap());
	}

	@Override
	public List<T> getList(Pager pager) {
		return getDao().getList(getParamMap(pager));
	}

	@Override
	public List<T> getList(Map<String, Object> map) {
		return getDao().getList(map);
	}

}
