/*
 * Pairs one news entry with a list of comments, both exposed through getters only.
 */
package com.zenvilix.drill.module_home.entity;

import java.util.List;

public class NewsDetailDto {

    private NewsBean news;
    private List<CommentsBean> comments;

    public NewsBean getNews() {
        return news;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }
}
