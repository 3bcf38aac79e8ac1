/*
 * Checks RoleSO listing, lookup by adminuid and roleid, and how edits and deletes carry a role's
 * authorities along.
 */
package com.jaldarix.xo.baseadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.Role;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class RoleSOTest extends ServiceTestBase {

	@Test
	void listsRoleTemplatesAndLeavesOutRoleAdminWhenPagedOrMapped() {
		roleSO.add(role("r1", "ROLE_ADMIN", null));
		roleSO.add(role("r2", "ROLE_USER", null));
		roleSO.add(role("r3", "ROLE_AUDIT", null));
		roleSO.add(role("r4", "ROLE_USER", "a1"));
		// r4 has an adminuid, so only the templates r1 to r3 are listed here.
		assertEquals(Arrays.asList("r1", "r2", "r3"), uids(roleSO.getList()));
		// A given map or a pager leaves out the ROLE_ADMIN template r1.
		assertEquals(Arrays.asList("r2", "r3"), uids(roleSO.getList(new HashMap<>())));
		assertEquals(Arrays.asList("r2", "r3"), uids(roleSO.getList(new Pager(0, 5))));
		// Pager(1, 5) skips the first of the two rows r2 and r3, leaving one; Pager(0, 1) caps the
		// page at one row.
		assertEquals(1, roleSO.getList(new Pager(1, 5)).size());
		assertEquals(1, roleSO.getList(new Pager(0, 1)).size());
	}

	@Test
	void getListByAdminuidKeepsNormalRolesUnlessAllStatus() {
		Role disabled = role("r2", "ROLE_AUDIT", "a1");
		disabled.setStatus(EStatus.DISABLED);
		roleSO.add(role("r1", "ROLE_USER", "a1"));
		roleSO.add(disabled);
		roleSO.add(role("r3", "ROLE_USER", "a2"));
		// r2 is disabled and r3 belongs to a2, so only r1 is listed unless true asks for every
		// status.
		assertEquals(Arrays.asList("r1"), uids(roleSO.getListByAdminuid("a1")));
		assertEquals(Arrays.asList("r1", "r2"), uids(roleSO.getListByAdminuid("a1", true)));
	}

	@Test
	void authoritiesAreStoredReplacedAndDeletedWithTheirRole() {
		roleSO.add(role("r1", "ROLE_USER", null, authority("t1", "r1", "/user/.*", "ROLE_USER")));
		roleSO.add(role("r2", "ROLE_AUDIT", null, authority("t2", "r2", "/audit/.*", "ROLE_AUDIT")));
		assertEquals("r1", roleSO.getByRoleid("ROLE_USER").getUid());
		assertEquals(Arrays.asList("t1"), uids(authoritySO.getList(map("roleuid", "r1"))));

		// Disabled before the edit to show that update keeps the stored status.
		roleSO.updateStatus(new AdminLog(), EStatus.DISABLED, new String[] { "r1" });
		roleSO.update(role("r1", "ROLE_EDITOR", null, authority("t3", "r1", "/edit/.*", "ROLE_EDITOR")));
		Role stored = roleSO.getList(map("roleid", "ROLE_EDITOR")).get(0);
		assertEquals("r1", stored.getUid());
		assertEquals(EStatus.DISABLED, stored.getStatus());
		assertEquals(Arrays.asList("t3"), uids(authoritySO.getList(map("roleuid", "r1"))));
		// A null roleid is skipped by Role.set, so the role keeps ROLE_EDITOR.
		roleSO.update(role("r1", null, null));
		assertEquals(1, roleSO.getList(map("roleid", "ROLE_EDITOR")).size());

		// Deleting r1 is expected to remove its authority t3 too, leaving only t2.
		roleSO.delete("r1");
		assertEquals(Arrays.asList("r2"), uids(roleSO.getList()));
		assertEquals(Arrays.asList("t2"), uids(authoritySO.getList(new HashMap<>())));
	}

}
