/*
 * Carries a token string and an int user type, exposed through getters only, with no setters.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 登录 / 注册结果
 */
public class LoginDto {

    private String token;
    /*** 1 普通用户，其他 代理商/商户 */
    private int userType;

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }
}
