/*
 * Marks a field to receive a view looked up by id, kept at runtime so reflection can read it.
 */
package com.syrator.garylianglib.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入 view，-1 表示不注入
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    /**
     * The -1 default lets the annotation be written with no id.
     */
    int value() default -1;
}
