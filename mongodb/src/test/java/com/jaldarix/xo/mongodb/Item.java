package com.jaldarix.xo.mongodb;

/**
 * Entity of the DAO tests, stored in the collection that @Mongo names.
 */
@Mongo(collection = "items")
public class Item {

	private String uid;

	private String name;

	private Integer count;

	public Item() {
	}

	public Item(String uid, String name, Integer count) {
		this.uid = uid;
		this.name = name;
		this.count = count;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

}
