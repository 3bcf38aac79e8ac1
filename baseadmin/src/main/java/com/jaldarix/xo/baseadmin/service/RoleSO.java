/*
 * Role service contract that adds listing and deletion keyed by an admin uid and lookup by roleid.
 * It also adds a status change over several uids that records to AdminLog.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.Role;

import java.util.List;

public interface RoleSO extends BaseSO<Role> {

	List<Role> getListByAdminuid(String adminuid, boolean... allstatus);

	boolean deleteByAdminuid(String adminuid);

	Role getByRoleid(String roleid);

	boolean updateStatus(AdminLog adminLog, EStatus toStatus, String[] uids);

}
