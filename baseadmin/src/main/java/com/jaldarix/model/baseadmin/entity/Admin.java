package com.jaldarix.model.baseadmin.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.DigestUtils;

/**
 * An administrator: login id, password hashes and the roles given to it.
 */
public class Admin extends BaseEntity {

	private String adminid;

	private String pwd;

	private String dopwd;

	private List<Role> roleList = new ArrayList<>();

	/**
	 * Stores the MD5 hex of the login password.
	 */
	public void initPwd(String pwd) {
		this.pwd = md5(pwd);
	}

	/**
	 * Stores the MD5 hex of the operation password.
	 */
	public void initDoPwd(String dopwd) {
		this.dopwd = md5(dopwd);
	}

	/**
	 * Copies what an edit changes, adminid (where the edit has one) and roleList; uid, status and
	 * the password hashes stay.
	 */
	public void set(Admin t) {
		if (t.getAdminid() != null)
			this.adminid = t.getAdminid();
		this.roleList = t.getRoleList();
	}

	private static String md5(String password) {
		return DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8));
	}

	public String getAdminid() {
		return adminid;
	}

	public void setAdminid(String adminid) {
		this.adminid = adminid;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getDopwd() {
		return dopwd;
	}

	public void setDopwd(String dopwd) {
		this.dopwd = dopwd;
	}

	public List<Role> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}

}
