/*
 * Manages roles and the authority rows tied to each role by roleuid, keeping them in step on add,
 * update and delete. Every getList variant adds adminuid_nexist to its parameter map. The paged
 * and map forms also set roleid_no to ROLE_ADMIN, while getListByAdminuid filters by adminuid
 * instead. Status changes add one AdminLog entry per uid.
 */
package com.jaldarix.xo.baseadmin.serviceimpl;

import com.jaldarix.model.base.entity.Pager;
import com.jaldarix.model.base.enums.EStatus;
import com.jaldarix.model.baseadmin.entity.AdminLog;
import com.jaldarix.model.baseadmin.entity.Role;
import com.jaldarix.xo.baseadmin.dao.RoleDao;
import com.jaldarix.xo.baseadmin.service.AdminLogSO;
import com.jaldarix.xo.baseadmin.service.AuthoritySO;
import com.jaldarix.xo.baseadmin.service.RoleSO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleSOImpl extends BaseSOImpl<Role> implements RoleSO {
	@Autowired
	private RoleDao dao;
	
	@Autowired
	private AuthoritySO authoritySO;
	
	@Autowired
	private AdminLogSO adminLogSO;

	@Override
	protected RoleDao getDao() {
		return dao;
	}

	/**
	 * Unlike the paged and map forms, this variant adds no roleid_no key.
	 */
	public List<Role> getList() {
		Map<String, Object> map = getParamMap(true);
		map.put("adminuid_nexist", true);
		return dao.getList(map);
	}

	public List<Role> getList(Pager pager) {
		Map<String, Object> map = getParamMap(pager);
		map.put("adminuid_nexist", true);
		map.put("roleid_no", "ROLE_ADMIN");
		return dao.getList(map);
	}
	
	/**
	 * Writes adminuid_nexist and roleid_no into the caller's map, which the caller sees
	 * afterwards.
	 */
	public List<Role> getList(Map<String, Object> map) {
		map.put("adminuid_nexist", true);
		map.put("roleid_no", "ROLE_ADMIN");
		return dao.getList(map);
	}
	
	@Override
	public List<Role> getListByAdminuid(String adminuid, boolean... allstatus) {
		// allstatus goes straight to getParamMap; a call with no flag passes it an empty array.
		Map<String, Object> map = getParamMap(allstatus);
		map.put("adminuid", adminuid);
		return dao.getList(map);
	}
	
	@Override
	public boolean deleteByAdminuid(String adminuid) {
		// Removes every role row matched by adminuid. AdminSOImpl calls this before re-adding an
		// admin's roles and when it deletes an admin.
		Map<String, Object> map = getParamMap();
		map.put("adminuid", adminuid);
		dao.deleteByMap(map);
		return true;
	}
	
	@Override
	public Role getByRoleid(String roleid) {
		Map<String, Object> map = getParamMap();
		map.put("roleid", roleid);
		return dao.getOne(map);
	}
	
	@Override
	public boolean add(Role t){
		// The role row is inserted first, then its authority list is added through AuthoritySO.
		dao.insert(t);
		authoritySO.add(t.getAuthorityList());
		return true;
	}
	
	@Override
	public boolean update(Role t){
		// The loaded row r, after r.set(t), is what gets written, but the authorities are replaced
		// from t: all rows with roleuid equal to t's uid are deleted, then t's authority list is
		// added.
		Role r = dao.get(t.getUid());
		r.set(t);
		dao.update(r);
		
		authoritySO.deleteByField("roleuid", t.getUid());
		authoritySO.add(t.getAuthorityList());
		return true;
	}
	
	public boolean delete(String... ids){
		// Each id's role is deleted together with the authority rows whose roleuid matches it.
		for(String id : ids){
			dao.delete(id);
			authoritySO.deleteByField("roleuid", id);
		}
		return true;
	}

	@Override
	public boolean updateStatus(AdminLog adminLog, EStatus toStatus, String[] uids) {
		// Unlike the inherited update, this sets only uid and status, with no oid key, then stamps
		// the same AdminLog with each uid before adding it.
		HashMap<String, Object> map = new HashMap<String, Object>();
		for(String id : uids){
			map.clear();
			map.put("uid", id);
			map.put("status", toStatus);
			dao.updateFields(map);
			
			adminLog.setDataid(id);
			adminLogSO.add(adminLog);
          }
		return true;
	}
	
	
	
}
