/*
 * Read-only holder for an activity in the JSON shape shown below; it is Serializable, so the whole
 * object can be put into a Bundle or Intent extra.
 */
package com.zenvilix.drill.module_mine.entity;

import java.io.Serializable;

/**
 * 预约活动（体验/活动），也作为预约记录、预约详情里的 activity
 * {"id":1,"name":"…","image":"http…","type":1}
 */
public class ActivityBean implements Serializable {
    /**
     * Appointment bodies refer to an activity by this value through AppointPost.activityId.
     */
    private int id;
    private String name;//活动名
    private String image;//海报
    private int type;//1 活动  2 体验

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
