/*
 * Immutable body for real-name verification; both values are fixed when the object is constructed.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 实名认证提交参数
 */
public class CreateUserPost {
    private String realName;//真实姓名
    private String idCard;//身份证号

    public CreateUserPost(String realName, String idCard) {
        this.realName = realName;
        this.idCard = idCard;
    }
}
