/*
 * Checks that a URL's authorities come from patterns matching the whole URL, each name once.
 */
package com.jaldarix.xo.baseadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AuthoritySOTest extends ServiceTestBase {

	@Test
	void getAuthoritiesByUrlMatchesTheWholeUrlOnce() {
		authoritySO.add(Arrays.asList(authority("t1", "r1", "/admin/.*", "ROLE_ADMIN"),
				authority("t3", "r3", "/admin/users", "ROLE_ADMIN"),
				authority("t2", "r2", "/user/.*", "ROLE_USER")));
		// t1 and t3 both match and give ROLE_ADMIN, listed once; the second URL only contains
		// /admin/users.
		assertEquals(Arrays.asList("ROLE_ADMIN"), authoritySO.getAuthoritiesByUrl("/admin/users"));
		assertEquals(Arrays.asList(), authoritySO.getAuthoritiesByUrl("/public/admin/users"));
	}

}
