/*
 * Immutable body shared by login and registration; RegisterActivity fills password with the MD5 of
 * the typed text.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 登录 / 注册请求体
 */
public class LoginPost {

    private String mobile;
    /*** md5 后的密码 */
    private String password;

    public LoginPost(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
