/*
 * Serializable user that doubles as a multi-type list item: getItemType returns itemType, which
 * picks the row layout. The no-argument constructor leaves itemType at 0.
 */
package com.syrator.garylianglib.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 使用者（列表中 itemType 1 为“添加”一格）
 */
public class UserDto implements MultiItemEntity, Serializable {
    private int id;
    private String avatar;
    private int sex;
    private String realName;
    private int age;
    private int itemType;

    public UserDto() {
    }

    /**
     * Builds a placeholder with only a type; id, sex and age stay 0 and the text fields null.
     */
    public UserDto(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public int getAge() {
        return age;
    }
}
