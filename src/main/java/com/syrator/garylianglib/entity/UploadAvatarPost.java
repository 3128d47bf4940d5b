/*
 * Request body holding one image string, set once in the constructor.
 */
package com.syrator.garylianglib.entity;

/**
 * 上传图片（base64）
 */
public class UploadAvatarPost {
    private String image;

    public UploadAvatarPost(String image) {
        this.image = image;
    }
}
