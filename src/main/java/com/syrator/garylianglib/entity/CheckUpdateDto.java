/*
 * Holds the newest app version read from a server reply: number, name, release notes and download
 * address, with getters only.
 */
package com.syrator.garylianglib.entity;

/**
 * 最新版本
 */
public class CheckUpdateDto {
    private String downloadUrl;
    private int versionNum;
    private String versionName;
    private String content;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }
}
