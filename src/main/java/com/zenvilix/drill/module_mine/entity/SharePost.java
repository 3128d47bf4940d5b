package com.zenvilix.drill.module_mine.entity;

/**
 * 生成分享记录 {"type":1}  1 微信  2 QQ
 */
public class SharePost {
    private int type;

    public SharePost(int type) {
        this.type = type;
    }
}
