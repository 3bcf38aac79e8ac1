/*
 * Shared setup for the baseadmin service tests: the services are taken from the context when a
 * test instance is built, and static helpers build Admin, Role and Authority rows and sort results
 * so assertions do not depend on store order. Helpers set only the fields given; status stays
 * NORMAL unless a test changes it.
 */
package com.jaldarix.xo.baseadmin;

import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.Authority;
import com.jaldarix.model.baseadmin.entity.BaseEntity;
import com.jaldarix.model.baseadmin.entity.Role;
import com.jaldarix.xo.baseadmin.service.AdminLogSO;
import com.jaldarix.xo.baseadmin.service.AdminSO;
import com.jaldarix.xo.baseadmin.service.AuthoritySO;
import com.jaldarix.xo.baseadmin.service.RoleSO;
import com.jaldarix.xo.mongodb.MongoTestBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The services of the tests, taken from the context, and the rows they store.
 */
abstract class ServiceTestBase extends MongoTestBase {

	/**
	 * MD5 hex of "secret" and of "op", the passwords that admin() gives.
	 */
	static final String SECRET_MD5 = "5eb65d433a752f20d1da4eb86c784c8a";

	static final String OP_MD5 = "11d8c28a64490a987612f2332502467f";

	/**
	 * Field initializers run for each test instance, so every instance gets the service beans when
	 * it is constructed.
	 */
	final AdminSO adminSO = bean(AdminSO.class);

	final RoleSO roleSO = bean(RoleSO.class);

	final AuthoritySO authoritySO = bean(AuthoritySO.class);

	final AdminLogSO adminLogSO = bean(AdminLogSO.class);

	static Admin admin(String uid, String adminid, Role... roles) {
		Admin admin = new Admin();
		admin.setUid(uid);
		admin.setAdminid(adminid);
		// Plain passwords set directly, not through initPwd; the tests expect the stored values to
		// be SECRET_MD5 and OP_MD5.
		admin.setPwd("secret");
		admin.setDopwd("op");
		// Copied into an ArrayList because Arrays.asList gives a fixed-size list, and code adding
		// to roleList would otherwise fail.
		admin.setRoleList(new ArrayList<>(Arrays.asList(roles)));
		return admin;
	}

	static Role role(String uid, String roleid, String adminuid, Authority... authorities) {
		Role role = new Role();
		role.setUid(uid);
		role.setRoleid(roleid);
		role.setAdminuid(adminuid);
		// Same copy for authorities; with none given the list is empty, not null.
		role.setAuthorityList(new ArrayList<>(Arrays.asList(authorities)));
		return role;
	}

	static Authority authority(String uid, String roleuid, String url, String name) {
		Authority authority = new Authority();
		authority.setUid(uid);
		authority.setRoleuid(roleuid);
		authority.setUrl(url);
		authority.setAuthority(name);
		return authority;
	}

	/**
	 * A one-entry, mutable condition map, such as roleuid r1, to pass to getList.
	 */
	static Map<String, Object> map(String key, Object value) {
		Map<String, Object> map = new HashMap<>();
		map.put(key, value);
		return map;
	}

	/**
	 * The uids of the rows, sorted.
	 */
	static List<String> uids(List<? extends BaseEntity> rows) {
		// Sorting makes the comparison independent of the order in which the store returns rows.
		return rows.stream().map(BaseEntity::getUid).sorted().collect(Collectors.toList());
	}

	/**
	 * The dataids of the AdminLog rows, sorted.
	 */
	List<String> loggedDataids() {
		// Reads through the no-argument getList of adminLogSO and keeps only each entry's dataid.
		return adminLogSO.getList().stream().map(AdminLog::getDataid).sorted()
				.collect(Collectors.toList());
	}

}
