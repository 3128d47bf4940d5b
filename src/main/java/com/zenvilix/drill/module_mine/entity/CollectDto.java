/*
 * Holds one page of the user's favorites. Each entry describes an article with its title, comment
 * count and update time, and isHasNext says whether more pages exist.
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 我的收藏
 * {"isHasNext":false,"result":[{"id":1,"title":"…","commentNum":3,"updateTime":0}]}
 */
public class CollectDto {
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * This id is what opens the article from the list; the bean has no separate
         * favorite-record id.
         */
        private int id;//资讯id
        private String title;
        private int commentNum;
        private long updateTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
