/*
 * Marks a method to run when any of the views whose ids are listed in value is clicked; runtime
 * retention lets reflection read it.
 */
package com.syrator.garylianglib.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入点击事件
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value();
}
