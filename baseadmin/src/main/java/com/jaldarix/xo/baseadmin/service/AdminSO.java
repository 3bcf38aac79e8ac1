/*
 * Admin service contract that adds lookup by adminid and separate writes for the pwd and dopwd
 * fields. It also adds a status change over several uids that records each change in an AdminLog.
 */
package com.jaldarix.xo.baseadmin.service;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.model.baseadmin.entity.AdminLog;

public interface AdminSO extends BaseSO<Admin> {

	/**
	 * 根据用户id查询
	 */
	Admin getByAdminid(String adminid);

	/**
	 * 修改密码
	 */
	void updatePwd(Admin admin, String pwd);

	void updateDoPwd(Admin admin, String dopwd);

	boolean updateStatus(AdminLog adminLog, EStatus toStatus, String[] uids);

}
