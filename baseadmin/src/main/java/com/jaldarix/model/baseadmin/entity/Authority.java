package com.jaldarix.model.baseadmin.entity;

/**
 * An authority of a role: the regular expression of the request URLs it guards, and the
 * authority string, such as ROLE_ADMIN, that those URLs need.
 */
public class Authority extends BaseEntity {

	private String roleuid;

	private String url;

	private String authority;

	public String getRoleuid() {
		return roleuid;
	}

	public void setRoleuid(String roleuid) {
		this.roleuid = roleuid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAuthority() {
		return authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

}
