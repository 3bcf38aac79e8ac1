package com.jaldarix.model.baseadmin.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A role: a template when it has no adminuid, else given to that admin.
 */
public class Role extends BaseEntity {

	private String roleid;

	private String adminuid;

	private List<Authority> authorityList = new ArrayList<>();

	/**
	 * Copies what an edit changes: roleid, adminuid and authorityList.
	 */
	public void set(Role t) {
		this.roleid = t.getRoleid();
		this.adminuid = t.getAdminuid();
		this.authorityList = t.getAuthorityList();
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getAdminuid() {
		return adminuid;
	}

	public void setAdminuid(String adminuid) {
		this.adminuid = adminuid;
	}

	public List<Authority> getAuthorityList() {
		return authorityList;
	}

	public void setAuthorityList(List<Authority> authorityList) {
		this.authorityList = authorityList;
	}

}
