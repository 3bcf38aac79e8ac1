/*
 * Manages admin records and keeps each admin's role rows in step through RoleSO. add inserts the
 * admin and then its role list, update writes the merged admin and replaces its roles, and delete
 * removes each admin together with its roles. Password fields pass through the entity's initPwd
 * and initDoPwd before they are written. Status changes add one AdminLog entry per uid.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.xo.base.dao.BaseDao;
import com.jaldarix.xo.baseadmin.dao.AdminDao;
import com.jaldarix.xo.baseadmin.service.AdminLogSO;
import com.jaldarix.xo.baseadmin.service.AdminSO;
import com.jaldarix.xo.baseadmin.service.RoleSO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminSOImpl extends BaseSOImpl<Admin> implements AdminSO {
	@Autowired
	private AdminDao dao;
	
	@Autowired
	private RoleSO roleSO;
	
	@Autowired
	private AdminLogSO adminLogSO;

	@Override
	protected BaseDao<Admin> getDao() {
		return dao;
	}

	@Override
	public Admin getByAdminid(String adminid) {
		Map<String, Object> map = getParamMap(true);
		map.put("adminid", adminid);
		return dao.getOne(map);
	}

	@Override
	public void updatePwd(Admin admin, String pwd) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The value written is what admin.getPwd() returns after initPwd(pwd), not the raw pwd
		// argument, and only uid and pwd reach updateFields.
		admin.initPwd(pwd);
		map.put("uid", admin.getUid());
		map.put("pwd", admin.getPwd());
		dao.updateFields(map);
	}

	@Override
	public void updateDoPwd(Admin admin, String dopwd) {
		Map<String, Object> map = new HashMap<String, Object>();
		admin.initDoPwd(dopwd);
		map.put("uid", admin.getUid());
		map.put("dopwd", admin.getDopwd());
		dao.updateFields(map);
	}
	
	@Override
	public boolean add(Admin t){
		// The submitted pwd and dopwd go back through initPwd and initDoPwd before the insert, the
		// same step updatePwd and updateDoPwd use.
		t.initPwd(t.getPwd());
		t.initDoPwd(t.getDopwd());
		dao.insert(t);
		roleSO.add(t.getRoleList());
		return true;
	}
	
	@Override
	public boolean update(Admin t){
		// The stored row is loaded and admin.set(t) applies the submitted entity to it, so the row
		// written is the loaded admin, not t itself.
		Admin admin = dao.get(t.getUid());
		admin.set(t);
		dao.update(admin);
		
		// Roles are replaced, not merged: every role row for this admin uid is deleted, then the
		// updated admin's role list is added.
		roleSO.deleteByAdminuid(admin.getUid());
		roleSO.add(admin.getRoleList());
		return true;
	}
	
	public boolean delete(String... ids){
		// Each id is deleted together with its role rows, so an empty call does nothing and still
		// returns true.
		for(String id : ids){
			dao.delete(id);
			roleSO.deleteByAdminuid(id);
		}
		return true;
	}
	
	@Override
	public boolean updateStatus(AdminLog adminLog, EStatus toStatus, String[] uids){
		// Unlike the inherited update, this sets only uid and status, with no oid key, and the map
		// is cleared per id so each call sees only that id.
		HashMap<String, Object> map = new HashMap<String, Object>();
		for(String id : uids){
			map.clear();
			map.put("uid", id);
			map.put("status", toStatus);
			dao.updateFields(map);
			
			// The same AdminLog instance gets each uid as its dataid before it is added, so a call
			// with three uids adds three entries.
			adminLog.setDataid(id);
			adminLogSO.add(adminLog);
          }
		return true;
	}
}
