/*
 * Immutable body that pairs a phone number with the SMS code; RegisterActivity sends it before
 * registering.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 短信验证码校验请求体
 */
public class CheckCodePost {

    private String mobile;
    private String code;

    public CheckCodePost(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
