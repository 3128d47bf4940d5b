package com.zenvilix.drill.module_mine.entity;

/**
 * 富文本页面内容（用户协议 / 隐私政策 / 关于我们 / 上传报告提示）
 */
public class WebDto {
    private String content;//html 内容

    public String getContent() {
        return content;
    }
}
