/*
 * Read-only profile of five strings and three int counts, each behind a getter with no setters or
 * logic; strings stay null and counts 0 until the fields are filled.
 */
package com.syrator.garylianglib.entity;

/**
 * 用户信息
 */
public class UserInfoDto {
    private String avatar;
    private String nickname;
    private String realName;
    private String mobile;
    private String detailAddress;
    private int relevanceNum;//已添加使用者数
    private int employerNum;//可添加使用者数
    private int equipmentNum;//设备数

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * No rule ties the three counts together here; any comparison is up to callers.
     */
    public int getRelevanceNum() {
        return relevanceNum;
    }

    public int getEmployerNum() {
        return employerNum;
    }

    public int getEquipmentNum() {
        return equipmentNum;
    }
}
