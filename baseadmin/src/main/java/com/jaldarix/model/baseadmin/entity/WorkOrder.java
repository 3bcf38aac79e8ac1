package com.jaldarix.model.baseadmin.entity;

/**
 * A work order row: uid and status only.
 */
public class WorkOrder extends BaseEntity {

}
