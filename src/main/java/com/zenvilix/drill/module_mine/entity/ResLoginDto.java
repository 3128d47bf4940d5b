/*
 * Full login response envelope: a result code, a message and the LoginDto payload, read by the
 * caller itself.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 登录返回的完整报文（修改密码后登录时自行解析）
 */
public class ResLoginDto {

    private int result;
    private String msg;
    private LoginDto data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public LoginDto getData() {
        return data;
    }
}
