/*
 * Describes a merchant or agent as parsed from server JSON: identity, contact details, licence
 * data, location and business hours, with getters only. StoreAdapter reads the image, name,
 * address, mobile, hours and distance to fill a row. When a key is missing from the JSON, Gson
 * leaves numeric fields at 0 and String fields at null.
 */
package com.syrator.garylianglib.entity;

/**
 * 商户 / 代理商
 */
public class MerchantBean {
    private int id;
    private String agentImage;
    private String realName;
    private long createTime;
    private String agentNo;
    private String contactName;
    private String mobile;
    private String address;
    private String licenseNo;
    private int licenseExpiryType;//1 有期限
    private String licenseExpiryDate;
    private String licenseImage;
    private int userType;
    private String superiorAgent;
    private double longitude;
    private double latitude;
    private String businessHours;
    /**
     * StoreAdapter divides this by 1000 to show kilometres, e.g. 1500 shows as 1.5km.
     */
    private double distance;//米

    public int getId() {
        return id;
    }

    public String getAgentImage() {
        return agentImage;
    }

    public String getRealName() {
        return realName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public int getLicenseExpiryType() {
        return licenseExpiryType;
    }

    public String getLicenseExpiryDate() {
        return licenseExpiryDate;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public int getUserType() {
        return userType;
    }

    public String getSuperiorAgent() {
        return superiorAgent;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public double getDistance() {
        return distance;
    }
}
