/*
 * Item for a multi-type list adapter, where getItemType picks the row layout. The same list holds
 * uploaded images alongside an add button.
 */
package com.zenvilix.drill.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 上传图片列表的条目：CAN_ADD 已上传的图片（item_report_upload），CANNOT_ADD 添加按钮（item_img_view）
 */
public class ReportUploadBean implements MultiItemEntity {
    public static final int CAN_ADD = 0;
    public static final int CANNOT_ADD = 1;

    private int itemType;
    private String imgUrl;//图片地址
    private String name;//服务器上的图片名

    /**
     * Used for the add-button row, so imgUrl and name stay null.
     */
    public ReportUploadBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * imgUrl is what the row displays. name is the server-side name that gets joined into the
     * upload request.
     */
    public ReportUploadBean(int itemType, String imgUrl, String name) {
        this.itemType = itemType;
        this.imgUrl = imgUrl;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }
}
