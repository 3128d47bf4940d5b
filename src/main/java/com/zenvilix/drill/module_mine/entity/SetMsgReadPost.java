/*
 * Immutable body that marks one system message as read, by id.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 设置系统消息已读 {"id":1}
 */
public class SetMsgReadPost {
    private int id;

    public SetMsgReadPost(int id) {
        this.id = id;
    }
}
