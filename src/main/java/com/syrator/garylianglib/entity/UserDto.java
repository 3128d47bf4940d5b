package com.syrator.garylianglib.entity;

/**
 * 使用者
 */
public class UserDto {
    private int id;
    private String avatar;
    private int sex;
    private String realName;
    private int age;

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
