package com.jaldarix.core.base.utils;

/**
 * String helpers.
 */
public class StrUtil {

	/**
	 * True when s is neither null nor empty.
	 */
	public static boolean isNotEmpty(String s) {
		return s != null && !s.isEmpty();
	}

}
