/*
 * Write-only body for editing the profile; callers set only the fields they change.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 修改个人信息提交参数（未设置的字段为 null，不会提交）
 */
public class UserInfoUpdatePost {
    private String nickname;//昵称
    private String province;//省
    private String city;//市
    private String area;//区
    /**
     * This holds the combined text, so changing the region means updating province, city and area
     * as well as this string, or the two will disagree.
     */
    private String detailAddress;//完整地址：省 市 区 + 详细地址

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
