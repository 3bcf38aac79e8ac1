/*
 * Runtime type annotation marking a mongo bean; collection() optionally names its collection,
 * where an empty string means no name was given.
 */
package com.jaldarix.xo.mongodb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * @ClassName: Mongo
 * @Description: 标识mongo bean，可指定collection名称
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mongo {
	String collection() default "";
	public static final String defaultStrategy = "db";
}
