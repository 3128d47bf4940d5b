/*
 * Immutable upload body for one user's report images.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 上传检测报告 {"images":"a.jpg;b.jpg","id":1,"num":2}
 */
public class ReportUploadPost {
    private String images;//图片名，分号分隔
    private int id;//使用者id
    /**
     * In the sample, the two names "a.jpg;b.jpg" give num 2.
     */
    private int num;//图片数

    public ReportUploadPost(String images, int id, int num) {
        this.images = images;
        this.id = id;
        this.num = num;
    }
}
