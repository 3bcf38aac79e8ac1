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
	 * Copies what an edit changes: authorityList, and roleid and adminuid where the edit has them.
	 */
	public void set(Role t) {
		if (t.getRoleid() != null)
			this.roleid = t.getRoleid();
		if (t.getAdminuid() != null)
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
