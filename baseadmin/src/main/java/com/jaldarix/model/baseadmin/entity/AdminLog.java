package com.jaldarix.model.baseadmin.entity;

/**
 * A log row of a status change; dataid is the uid of the changed row.
 */
public class AdminLog extends BaseEntity {

	private String dataid;

	public String getDataid() {
		return dataid;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

}
