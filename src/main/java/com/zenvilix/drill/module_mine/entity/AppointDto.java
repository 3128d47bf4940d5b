/*
 * Serves both as the response to creating an appointment and as one entry of the appointment
 * record list. activityType separates after-sales (1) from activity bookings, while the nested
 * activity has its own type that separates activity (1) from experience (2). shop holds the
 * store's contact details, and address is a share link rather than a postal address.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 预约（创建预约的返回、预约记录列表的条目）
 * {"id":1,"activityType":0,"activity":{"type":1},"shop":{"agentImage":"…","realName":"…","address":"…","mobile":"…"},
 * "createTime":0,"address":"http…"}
 */
public class AppointDto {
    private int id;
    /**
     * These values match AppointPost.activityType, where 0 marks an experience or activity
     * booking.
     */
    private int activityType;//1 售后预约
    private ActivityBean activity;
    private ShopBean shop;
    private long createTime;
    private String address;//分享链接

    public int getId() {
        return id;
    }

    public int getActivityType() {
        return activityType;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public ShopBean getShop() {
        return shop;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Here address is the store's location, which differs from the outer address field holding the
     * share link.
     */
    public static class ShopBean {
        private String agentImage;
        private String realName;
        private String address;
        private String mobile;

        public String getAgentImage() {
            return agentImage;
        }

        public String getRealName() {
            return realName;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
