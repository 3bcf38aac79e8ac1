/*
 * Serves authority lookups as a Spring service. It hands queries to the injected AuthorityDao,
 * either from a parameter map the caller builds or from a request URL that it wraps in a one-entry
 * map.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.baseadmin.entity.Authority;
import com.jaldarix.xo.baseadmin.dao.AuthorityDao;
import com.jaldarix.xo.baseadmin.service.AuthoritySO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthoritySOImpl extends BaseSOImpl<Authority> implements AuthoritySO {

	@Autowired
	private AuthorityDao dao;

	@Override
	protected AuthorityDao getDao() {
		return dao;
	}
	
	@Override
	public List<String> getAuthorities(Map<String, Object> map){
		return getDao().getAuthorities(map);
	}

	@Override
	public List<String> getAuthoritiesByUrl(String requestUrl) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("urlregx", requestUrl);
		// This calls getAuthorities rather than the DAO directly, so any override of
		// getAuthorities also applies to lookups by URL.
		return this.getAuthorities(map);
	}

}
