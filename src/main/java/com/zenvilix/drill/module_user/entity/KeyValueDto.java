/*
 * Holds one label/value pair for a display row, and its getters turn null into an empty string.
 */
package com.zenvilix.drill.module_user.entity;

/**
 * 记录里的一条“键：值”（客户端拼装，不来自接口）
 */
public class KeyValueDto {

    private String key;
    private String value;

    public KeyValueDto(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        // Null-safe, so the display code can bind the value directly without checking for null.
        return key == null ? "" : key;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
