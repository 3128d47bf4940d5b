/*
 * Read-only pair of strings, src and name, exposed through getters only.
 */
package com.syrator.garylianglib.entity;

/**
 * 上传结果：访问地址与保存名
 */
public class UploadAvatarDto {
    private String src;
    private String name;

    public String getSrc() {
        return src;
    }

    public String getName() {
        return name;
    }
}
