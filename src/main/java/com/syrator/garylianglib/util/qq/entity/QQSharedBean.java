/*
 * Plain mutable holder for share content. QQUtil reads the title as the subject, and the summary
 * and target URL as the text. All fields start null until set.
 */
package com.syrator.garylianglib.util.qq.entity;

/**
 * QQ 分享内容
 */
public class QQSharedBean {
    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
