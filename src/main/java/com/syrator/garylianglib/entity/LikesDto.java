/*
 * Result of a like or favorite request, read through getType.
 */
package com.syrator.garylianglib.entity;

/**
 * 点赞 / 收藏结果
 */
public class LikesDto {
    private int type;//1 已点赞（已收藏）

    public int getType() {
        return type;
    }
}
