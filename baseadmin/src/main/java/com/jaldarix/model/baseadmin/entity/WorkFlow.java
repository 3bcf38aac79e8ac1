package com.jaldarix.model.baseadmin.entity;

/**
 * A work flow row: uid and status only.
 */
public class WorkFlow extends BaseEntity {

}
