/*
 * Holds one page of announcements: isHasNext says whether another page can be requested, and
 * result holds the items of this page. The getter is named isIsHasNext because the field name
 * already starts with "is".
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 公告分页列表
 * {"isHasNext":false,"result":[{"id":1,"status":1,"createTime":0,"name":"…","subName":"…","content":"<p>…</p>"}]}
 */
public class AnnounceDto {
    /**
     * When this is false, the list is complete and no further page request is needed.
     */
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each entry carries a title, a subtitle and an HTML body, so displaying content needs an
     * HTML-capable view rather than plain text.
     */
    public static class ResultBean {
        private int id;
        private int status;//1 未读
        private long createTime;
        private String name;//标题
        private String subName;//副标题
        private String content;//富文本内容

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public String getContent() {
            return content;
        }
    }
}
