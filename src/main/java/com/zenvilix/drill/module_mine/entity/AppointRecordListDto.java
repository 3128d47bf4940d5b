/*
 * Holds the user's appointment records one page at a time under the key "page". Each entry uses
 * the same AppointDto as the create response.
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 我的预约记录
 * {"page":{"isHasNext":true,"result":[AppointDto…]}}
 */
public class AppointRecordListDto {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private boolean isHasNext;
        private List<AppointDto> result;

        /**
         * Named isHasNext here, unlike AnnounceDto's isIsHasNext.
         */
        public boolean isHasNext() {
            return isHasNext;
        }

        public List<AppointDto> getResult() {
            return result;
        }
    }
}
