package com.jaldarix.model.baseadmin.entity;

/**
 * A log row of a status change; fromuid is the uid of the changed row.
 */
public class StatusLog extends BaseEntity {

	private String fromuid;

	public String getFromuid() {
		return fromuid;
	}

	public void setFromuid(String fromuid) {
		this.fromuid = fromuid;
	}

}
