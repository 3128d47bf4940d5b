/*
 * Read-only holder of one unread count; only the getter is exposed.
 */
package com.syrator.garylianglib.entity;

/**
 * 未读消息数（announcement/myAnnouncement）
 */
public class MsgUnread {
    private int unreadNum;//未读的公告 + 系统消息条数，0 为没有未读

    public int getUnreadNum() {
        return unreadNum;
    }
}
