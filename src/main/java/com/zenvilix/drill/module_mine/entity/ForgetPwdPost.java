/*
 * Each constructor builds the body for one step. (mobile, step) sends the number, and (mobile,
 * code, step) checks the code. (mobile, password, code) always sets step to 3.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 忘记密码 / 修改密码请求体：step 1 发送手机号，2 校验验证码，3 设置新密码
 */
public class ForgetPwdPost {

    private String mobile;
    private String code;
    /*** md5 后的新密码 */
    private String password;
    private int step;

    public ForgetPwdPost(String mobile, int step) {
        this.mobile = mobile;
        this.step = step;
    }

    public ForgetPwdPost(String mobile, String code, int step) {
        this.mobile = mobile;
        this.code = code;
        this.step = step;
    }

    /**
     * password comes before code here, and both are Strings, so swapping the arguments still
     * compiles.
     */
    public ForgetPwdPost(String mobile, String password, String code) {
        this.mobile = mobile;
        this.password = password;
        this.code = code;
        this.step = 3;
    }
}
