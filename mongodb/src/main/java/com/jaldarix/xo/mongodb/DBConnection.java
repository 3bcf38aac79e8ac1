package com.jaldarix.xo.mongodb;

/**
 * MongoDB 连接信息，其中包括 服务地址、用户名、密码
 * 
 */
public class DBConnection {

	private static final String prefix_url = "mongodb://";

	private String url;

	private String username;

	private String password;

	private boolean safe;

	private String basePackage = "";

	/**
	 * 获取mongodb服务地址 格式: 127.0.0.1:27017/db1,127.0.0.1:27017/db2
	 * 
	 * @return
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 设置mongodb服务地址 格式: 127.0.0.1:27017/db1,127.0.0.1:27017/db2
	 * 
	 * @param url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 获取用户名 鉴权使用
	 * 
	 * @return
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * 设置用户名 鉴权使用
	 * 
	 * @param username
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * 获取密码 鉴权使用
	 * 
	 * @return
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 设置密码 鉴权使用
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 是否安全连接
	 * 
	 * @return
	 */
	public boolean isSafe() {
		return safe;
	}

	/**
	 * 设置是否安全连接
	 * 
	 * @param safe
	 */
	public void setSafe(boolean safe) {
		this.safe = safe;
	}

	public String getBasePackage() {
		return basePackage;
	}

	public void setBasePackage(String basePackage) {
		this.basePackage = basePackage;
	}

	/**
	 * 生成mongodb连接的 uri
	 * 
	 * @return
	 */
	public String toUri() {
		String auth = "";
		if (username != null && username.length() > 0) {
			auth += username;
			// A password is only added when a username is present; a password without a username
			// is dropped.
			if (password != null && password.length() > 0) {
				auth += ":" + password;
			}
			auth += "@";
		}
		String option = "";

		if (safe) {
			option += "safe=true";
		} else {
			option += "safe=false";
		}

		return prefix_url + auth + this.url.replace(prefix_url, "") + "?" + option;
	}

}
