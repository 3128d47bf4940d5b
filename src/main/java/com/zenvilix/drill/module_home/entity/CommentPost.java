/*
 * Carries a news id and comment text, set once at construction, with no getters.
 */
package com.zenvilix.drill.module_home.entity;

public class CommentPost {

    private int newsId;
    private String text;

    public CommentPost(int newsId, String text) {
        this.newsId = newsId;
        this.text = text;
    }
}
