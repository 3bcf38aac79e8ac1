package com.jaldarix.xo.baseadmin.daoimpl;

import com.jaldarix.model.baseadmin.entity.Authority;
import com.jaldarix.xo.baseadmin.dao.AuthorityDao;
import com.jaldarix.xo.mongodb.daoimpl.BaseMongoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.stereotype.Repository;

/**
 * Stores Authority rows in the collection named after the entity.
 */
@Repository
public class AuthorityDaoImpl extends BaseMongoDaoImpl<Authority> implements AuthorityDao {

	/**
	 * The distinct authority strings of the rows that the other keys of paramMap filter, whose
	 * url pattern matches the whole request URL given under urlregx. MongoDB cannot match a
	 * stored pattern against a given string, so the patterns are matched here.
	 */
	@Override
	public List<String> getAuthorities(Map<String, Object> paramMap) {
		Map<String, Object> map = new HashMap<String, Object>(paramMap);
		String url = (String) map.remove("urlregx");
		List<String> authorities = new ArrayList<String>();
		for (Authority authority : getList(map)) {
			if ((url == null || Pattern.matches(authority.getUrl(), url))
					&& !authorities.contains(authority.getAuthority())) {
				authorities.add(authority.getAuthority());
			}
		}
		return authorities;
	}

}
