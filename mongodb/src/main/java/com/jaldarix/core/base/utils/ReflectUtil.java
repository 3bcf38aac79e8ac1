package com.jaldarix.core.base.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
public class ReflectUtil {

	/**
	 * Calls method on target with args and returns its result.
	 */
	public static Object invoke(Object target, Method method, Object[] args)
			throws IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		return method.invoke(target, args);
	}

}
