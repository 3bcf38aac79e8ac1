/*
 * Authority service contract that adds lookups returning authority strings, either from a
 * parameter map or from a url.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.baseadmin.entity.Authority;

import java.util.List;
import java.util.Map;

public interface AuthoritySO extends BaseSO<Authority>{

	List<String> getAuthorities(Map<String, Object> paramMap);

	List<String> getAuthoritiesByUrl(String url);

}
