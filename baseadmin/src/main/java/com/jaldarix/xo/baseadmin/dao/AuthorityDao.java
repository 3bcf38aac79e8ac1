/*
 * Data access for Authority rows, plus a query that returns authority strings for a parameter map.
 */
package com.jaldarix.xo.baseadmin.dao;

import com.jaldarix.model.baseadmin.entity.Authority;
import com.jaldarix.xo.base.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface AuthorityDao extends BaseDao<Authority> {

	List<String> getAuthorities(Map<String, Object> paramMap);

}
