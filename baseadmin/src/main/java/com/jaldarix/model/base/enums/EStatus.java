package com.jaldarix.model.base.enums;

/**
 * Status of a row: only NORMAL rows are listed by default.
 */
public enum EStatus {
	NORMAL, DISABLED
}
