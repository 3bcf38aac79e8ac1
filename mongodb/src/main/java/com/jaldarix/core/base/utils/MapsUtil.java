package com.jaldarix.core.base.utils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Maps a bean to a document map and back. The uid property is the document's _id; collection
 * properties are left out, since their own services store them.
 */
public class MapsUtil {

	private static final String ID = "uid";

	private static final String DOCUMENT_ID = "_id";

	/**
	 * Strategy letter that keeps null properties in the map.
	 */
	private static final String KEEP_NULL = "k";

	/**
	 * The bean's properties as a map, enums by name. Null properties are left out unless the
	 * strategy holds k (keepNull).
	 */
	public static Map<String, Object> toMap(Object bean, String strategy) {
		BeanWrapper wrapper = new BeanWrapperImpl(bean);
		Map<String, Object> map = new LinkedHashMap<>();
		for (PropertyDescriptor property : properties(wrapper)) {
			Object value = wrapper.getPropertyValue(property.getName());
			if (value != null || (strategy != null && strategy.contains(KEEP_NULL))) {
				map.put(key(property), value instanceof Enum ? ((Enum<?>) value).name() : value);
			}
		}
		return map;
	}

	/**
	 * A new clazz whose properties are set from the map; keys that name no property are skipped.
	 */
	public static <T> T fromMap(Map<?, ?> map, Class<T> clazz, String strategy) {
		BeanWrapper wrapper = new BeanWrapperImpl(clazz);
		for (PropertyDescriptor property : properties(wrapper)) {
			Object value = map.get(key(property));
			if (value != null) {
				// An enum is read back from its name; a generated ObjectId as its hex string.
				wrapper.setPropertyValue(property.getName(),
						property.getPropertyType() == String.class ? value.toString() : value);
			}
		}
		return clazz.cast(wrapper.getWrappedInstance());
	}

	/**
	 * The bean's readable and writable properties that are not collections.
	 */
	private static List<PropertyDescriptor> properties(BeanWrapper wrapper) {
		List<PropertyDescriptor> properties = new ArrayList<>();
		for (PropertyDescriptor property : wrapper.getPropertyDescriptors()) {
			if (property.getReadMethod() != null && property.getWriteMethod() != null
					&& !Collection.class.isAssignableFrom(property.getPropertyType())) {
				properties.add(property);
			}
		}
		return properties;
	}

	private static String key(PropertyDescriptor property) {
		return ID.equals(property.getName()) ? DOCUMENT_ID : property.getName();
	}

}
