/*
 * Holds the share link and the id of the share record the server created.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 分享数据 {"address":"http…","sharingRecordsId":1}
 */
public class ShareDataDto {
    private String address;//分享链接
    /**
     * This identifies the share record that was just created.
     */
    private int sharingRecordsId;

    public String getAddress() {
        return address;
    }

    public int getSharingRecordsId() {
        return sharingRecordsId;
    }
}
