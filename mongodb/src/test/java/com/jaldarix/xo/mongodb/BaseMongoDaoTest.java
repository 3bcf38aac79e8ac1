package com.jaldarix.xo.mongodb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jaldarix.model.base.entity.Pager;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BaseMongoDaoTest extends MongoTestBase {

	private final ItemDao dao = bean(ItemDao.class);

	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private static List<String> names(List<Item> items) {
		return items.stream().map(Item::getName).collect(Collectors.toList());
	}

	private void insertThree() {
		dao.insertList(Arrays.asList(new Item("a", "apple", 1), new Item("b", "banana", 2),
				new Item("c", "cherry", 3)));
	}

	@Test
	void readsByIdMapAndDBObjectWithCountAndPagedSortedLists() {
		insertThree();
		assertEquals("banana", dao.get("b").getName());
		assertEquals(2, dao.get("b").getCount());
		assertNull(dao.get("x"));
		assertEquals("cherry", dao.getOne(map("count", 3)).getName());
		assertEquals("a", dao.getOne((DBObject) new BasicDBObject("name", "apple")).getUid());
		assertEquals(2, dao.getCount(map("count_ge", 2)));
		assertEquals(3, dao.getCount((DBObject) new BasicDBObject()));

		assertEquals(Arrays.asList("banana", "cherry"), names(dao.getList(
				map("orderBy", "count", "ascDesc", "asc", "startIndex", 1, "pageSize", 5))));
		assertEquals(Arrays.asList("banana"), names(dao.getList(
				map("orderBy", "count", "ascDesc", "desc", "startIndex", 1, "pageSize", 1))));
	}

	@Test
	void groupAndAggregateWithPager() {
		dao.insert(new BasicDBObject("city", "x").append("amount", 1));
		dao.insert(new BasicDBObject("city", "x").append("amount", 2));
		dao.insert(new BasicDBObject("city", "y").append("amount", 5));
		List<Map<String, Object>> rows = dao.group(map(), Arrays.asList("city"),
				map("total", new BasicDBObject("$sum", "$amount")), map("total", -1), new Pager(0, 10));
		assertEquals(Arrays.asList(map("city", "y", "total", 5), map("city", "x", "total", 3)), rows);
		assertEquals(2, dao.group(map(), Arrays.asList("city"),
				map("n", new BasicDBObject("$sum", 1)), null, null).size());

		List<DBObject> pipeline = new ArrayList<>(Arrays.asList(
				new BasicDBObject("$sort", new BasicDBObject("amount", 1)),
				new BasicDBObject("$project", new BasicDBObject("_id", 0).append("amount", 1))));
		assertEquals(Arrays.asList(map("amount", 2)), dao.aggregate(pipeline, null, new Pager(1, 1)));
	}

	@Test
	void writes() {
		dao.insert(new Item("a", "apple", 1));
		dao.insert(new BasicDBObject("_id", "b").append("name", "banana"));
		dao.insert(Arrays.<DBObject>asList(new BasicDBObject("_id", "c"), new BasicDBObject("_id", "d")));
		assertEquals(4, dao.getCount(map()));

		dao.update(new Item("a", "avocado", null));
		assertEquals("avocado", dao.get("a").getName());
		assertNull(dao.get("a").getCount());
		dao.update(map("uid", "b"), map("count", 7));
		assertEquals("banana", dao.get("b").getName());
		assertEquals(7, dao.get("b").getCount());
		dao.update((DBObject) new BasicDBObject("_id", "c"), (DBObject) new BasicDBObject("$set", new BasicDBObject("name", "cherry")));
		assertEquals("cherry", dao.get("c").getName());
		dao.updateFields(map("uid", "d", "name", "date"));
		assertEquals("date", dao.get("d").getName());
		dao.increase(map("uid", "b", "count", "-2"));
		assertEquals(5, dao.get("b").getCount());

		dao.delete("a");
		assertNull(dao.get("a"));
		dao.deleteByMap(map("ids", Arrays.asList("b", "c")));
		assertEquals(Arrays.asList("date"), names(dao.getList(map())));
	}

	@Test
	void mongoAnnotationNamesTheCollection() {
		dao.insert(new Item("a", "apple", 1));
		assertEquals(1, bean(DBFactory.class).getDB(ItemDao.class).getCollection("items").count());
	}

	@Test
	void querySuffixes() {
		dao.insert(new BasicDBObject("_id", "a").append("name", "apple").append("count", 1)
				.append("tags", Arrays.asList("x", "y")));
		dao.insert(new BasicDBObject("_id", "b").append("name", "banana").append("count", 2)
				.append("tags", Arrays.asList("x")));
		dao.insert(new BasicDBObject("_id", "c").append("name", "cherry").append("count", 3));
		assertEquals(2, dao.getCount(map("count_gt", 1)));
		assertEquals(2, dao.getCount(map("count_le", 2)));
		assertEquals(1, dao.getCount(map("count_lt", 2)));
		assertEquals(2, dao.getCount(map("name_lk", "an|ch")));
		assertEquals(2, dao.getCount(map("count_in", Arrays.asList(1, 3))));
		assertEquals(1, dao.getCount(map("tags_inall", Arrays.asList("x", "y"))));
		assertEquals(2, dao.getCount(map("count_nin", Arrays.asList(1))));
		assertEquals(2, dao.getCount(map("tags_exist", true)));
		assertEquals(1, dao.getCount(map("tags_nexist", true)));
		assertEquals(2, dao.getCount(map("count_mod", Arrays.asList(2, 1))));
		assertEquals(1, dao.getCount(map("tags_arrsize", 1)));
		assertEquals(2, dao.getCount(map("name_no", "apple")));
		assertEquals(2, dao.getCount(map("name_ne", "banana")));
		assertEquals(2, dao.getCount(map("ids", Arrays.asList("a", "c"))));
		assertEquals(1, dao.getCount(map("uid", "c", "pageSize", 1)));
	}

	@Test
	void duplicateInsertFailsAndUpdateOfUnknownUidInsertsNothing() {
		insertThree();
		assertFalse(dao.insert(new Item("a", "again", 0)));
		assertEquals("apple", dao.get("a").getName());
		dao.update(new Item("z", "zucchini", 0));
		assertEquals(3, dao.getCount(map()));
	}

}
