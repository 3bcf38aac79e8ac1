package com.jaldarix.model.baseadmin.entity;

import com.jaldarix.model.base.enums.EStatus;

/**
 * Id and status shared by every baseadmin row; uid is stored as the document's _id.
 */
public class BaseEntity {

	private String uid;

	private EStatus status = EStatus.NORMAL;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public EStatus getStatus() {
		return status;
	}

	public void setStatus(EStatus status) {
		this.status = status;
	}

}
