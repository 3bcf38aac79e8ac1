package com.jaldarix.model.base.entity;

/**
 * A page of a list: the index of its first row and the number of rows.
 */
public class Pager {

	private int startIndex;

	private int pageSize;

	public Pager(int startIndex, int pageSize) {
		this.startIndex = startIndex;
		this.pageSize = pageSize;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

}
