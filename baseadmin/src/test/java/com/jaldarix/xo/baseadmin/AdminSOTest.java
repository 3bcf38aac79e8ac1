/*
 * Checks AdminSO against a MongoDB test store: adding an admin with roles and authorities, finding
 * it by adminid, changing the password hashes, editing, deleting, and disabling with AdminLog
 * entries. Rows are built with the ServiceTestBase helpers and read back through the services.
 */
package com.jaldarix.xo.baseadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.model.baseadmin.entity.AdminLog;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AdminSOTest extends ServiceTestBase {

	@Test
	void addStoresHashedPasswordsAndTheRolesWithTheirAuthorities() {
		// Both roles carry adminuid a1 and one authority each, so the checks below can find them
		// by adminuid and by roleuid.
		adminSO.add(admin("a1", "alice",
				role("r1", "ROLE_ADMIN", "a1", authority("t1", "r1", "/admin/.*", "ROLE_ADMIN")),
				role("r2", "ROLE_USER", "a1", authority("t2", "r2", "/user/.*", "ROLE_USER"))));
		Admin stored = adminSO.getByAdminid("alice");
		// admin() gives the plain passwords secret and op; the stored values are expected to be
		// their MD5 hex strings.
		assertEquals(SECRET_MD5, stored.getPwd());
		assertEquals(OP_MD5, stored.getDopwd());
		assertEquals(Arrays.asList("r1", "r2"), uids(roleSO.getListByAdminuid("a1")));
		assertEquals(Arrays.asList("t1"), uids(authoritySO.getList(map("roleuid", "r1"))));
		assertEquals(Arrays.asList("t2"), uids(authoritySO.getList(map("roleuid", "r2"))));
	}

	@Test
	void getByAdminidFindsAnyStatus() {
		Admin admin = admin("a1", "alice");
		// Disabled on purpose: lookup by adminid is expected to ignore status, and an unknown
		// adminid to give null.
		admin.setStatus(EStatus.DISABLED);
		adminSO.add(admin);
		assertEquals("a1", adminSO.getByAdminid("alice").getUid());
		assertNull(adminSO.getByAdminid("bob"));
	}

	@Test
	void updatePwdAndDoPwdChangeOnlyTheHash() {
		adminSO.add(admin("a1", "alice"));
		Admin admin = adminSO.getByAdminid("alice");
		// The passwords are swapped against those admin() gives, so each assertion below can tell
		// a new hash from the old one.
		adminSO.updatePwd(admin, "op");
		adminSO.updateDoPwd(admin, "secret");
		Admin stored = adminSO.getByAdminid("alice");
		assertEquals(OP_MD5, stored.getPwd());
		assertEquals(SECRET_MD5, stored.getDopwd());
		assertEquals("a1", stored.getUid());
		assertEquals(EStatus.NORMAL, stored.getStatus());
	}

	@Test
	void updateKeepsTheHashesAndReplacesTheRoles() {
		adminSO.add(admin("a1", "alice", role("r1", "ROLE_ADMIN", "a1")));
		// Same uid a1 with a new adminid and role: Admin.set copies only adminid and roleList, so
		// the hashes stay and alice no longer resolves.
		adminSO.update(admin("a1", "alicia", role("r2", "ROLE_USER", "a1")));
		Admin stored = adminSO.getByAdminid("alicia");
		assertEquals(SECRET_MD5, stored.getPwd());
		assertEquals(OP_MD5, stored.getDopwd());
		assertNull(adminSO.getByAdminid("alice"));
		// True lists every status, so r1 being absent shows it was removed rather than only
		// disabled.
		assertEquals(Arrays.asList("r2"), uids(roleSO.getListByAdminuid("a1", true)));
	}

	@Test
	void deleteRemovesTheAdminsAndTheirRoles() {
		adminSO.add(admin("a1", "alice", role("r1", "ROLE_USER", "a1")));
		adminSO.add(admin("a2", "bob", role("r2", "ROLE_USER", "a2")));
		// a3 is not deleted, to check that deleting a1 and a2 leaves other admins and their roles
		// in place.
		adminSO.add(admin("a3", "carol", role("r3", "ROLE_USER", "a3")));
		adminSO.delete("a1", "a2");
		assertNull(adminSO.getByAdminid("alice"));
		assertNull(adminSO.getByAdminid("bob"));
		assertEquals(Arrays.asList(), uids(roleSO.getListByAdminuid("a2", true)));
		assertEquals("a3", adminSO.getByAdminid("carol").getUid());
		assertEquals(Arrays.asList("r3"), uids(roleSO.getListByAdminuid("a3")));
	}

	@Test
	void updateStatusOfAdminsAndRolesLogsEachUid() {
		adminSO.add(admin("a1", "alice"));
		adminSO.add(admin("a2", "bob"));
		roleSO.add(role("r1", "ROLE_USER", null));
		adminSO.updateStatus(new AdminLog(), EStatus.DISABLED, new String[] { "a1", "a2" });
		roleSO.updateStatus(new AdminLog(), EStatus.DISABLED, new String[] { "r1" });
		assertEquals(EStatus.DISABLED, adminSO.getByAdminid("alice").getStatus());
		assertEquals(EStatus.DISABLED, adminSO.getByAdminid("bob").getStatus());
		assertEquals(EStatus.DISABLED, roleSO.getList().get(0).getStatus());
		// Each uid of both calls is expected to be logged once; loggedDataids sorts them.
		assertEquals(Arrays.asList("a1", "a2", "r1"), loggedDataids());
	}

}
