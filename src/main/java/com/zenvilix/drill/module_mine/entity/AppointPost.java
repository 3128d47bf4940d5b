/*
 * Write-only request body for creating an appointment: it is filled through setters and has no
 * getters. activityType picks the kind of booking. reason, detail and images mirror the
 * after-sales fields that AppointDetailDto returns, and activityId and shopId point at the
 * activity and the store.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 创建预约
 * {"activityId":3,"shopId":5,"name":"…","mobile":"…","activityType":1,"reason":"…","detail":"…","images":"a.jpg,b.jpg"}
 */
public class AppointPost {
    /**
     * Both int ids default to 0 if their setter is never called.
     */
    private int activityId;
    private int shopId;
    private String name;
    private String mobile;
    private int activityType;//0 体验/活动  1 售后
    private String reason;
    private String detail;
    /**
     * The sample "a.jpg,b.jpg" joins two names with a comma, whereas ReportUploadPost joins names
     * with semicolons, so the two joiners must not be mixed up.
     */
    private String images;//图片名，逗号分隔

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
