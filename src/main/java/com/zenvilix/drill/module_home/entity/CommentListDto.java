/*
 * Data holder for one page of comments plus the current user's own comment, read through getters
 * only.
 */
package com.zenvilix.drill.module_home.entity;

import java.util.List;

public class CommentListDto {

    private PageBean page;
    private CommentsBean myComment;//我的评论

    public PageBean getPage() {
        return page;
    }

    public CommentsBean getMyComment() {
        return myComment;
    }

    public static class PageBean {
        /**
         * Tells whether another page follows the comments in result.
         */
        private boolean isHasNext;
        private List<CommentsBean> result;

        public boolean isHasNext() {
            return isHasNext;
        }

        public List<CommentsBean> getResult() {
            return result;
        }
    }
}
