/*
 * Holds store onboarding data across two steps. The constructor takes the account fields, and
 * setters add the license and store fields later. The class is Serializable, so a partly filled
 * object can travel in a Bundle or Intent extra between the two screens. Only licenseImage and
 * agentImage have getters, so they are the only fields that can be read back, for example to see
 * whether an image has already been set.
 */
package com.zenvilix.drill.module_mine.entity;

import java.io.Serializable;

/**
 * 商户入驻请求体（第一步填写账号信息，第二步填写门店信息）
 */
public class StoreEnterPost implements Serializable {

    private String mobile;
    /**
     * Stored exactly as the constructor receives it; this class does not hash it.
     */
    private String password;
    /*** 身份证号 */
    private String idCard;
    /*** 联系人 */
    private String contactName;
    /*** 是否有从业经验 */
    private boolean exp;
    /**
     * This is the SMS code, sent with the account fields in step one.
     */
    private String code;
    /*** 执照有效期类型 1 固定期限 */
    private String licenseExpiryType;
    /**
     * Holds the license image, one of the two fields that can be read back.
     */
    private String licenseImage;
    /**
     * Holds the agent image, the other field that can be read back.
     */
    private String agentImage;
    private String province;
    private String city;
    private String area;
    private String licenseNo;
    /*** 门店名称 */
    private String realName;
    private String address;
    /**
     * This date pairs with licenseExpiryType, which is a String, so the fixed-term type is the
     * text "1".
     */
    private String licenseExpiryDate;

    /**
     * All fields after code stay null until their setters run in step two.
     */
    public StoreEnterPost(String mobile, String password, String idCard, String contactName, boolean exp, String code) {
        this.mobile = mobile;
        this.password = password;
        this.idCard = idCard;
        this.contactName = contactName;
        this.exp = exp;
        this.code = code;
    }

    public void setLicenseExpiryType(String licenseExpiryType) {
        this.licenseExpiryType = licenseExpiryType;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public String getAgentImage() {
        return agentImage;
    }

    public void setAgentImage(String agentImage) {
        this.agentImage = agentImage;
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

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLicenseExpiryDate(String licenseExpiryDate) {
        this.licenseExpiryDate = licenseExpiryDate;
    }
}
