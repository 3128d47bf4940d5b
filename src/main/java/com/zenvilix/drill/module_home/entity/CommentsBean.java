/*
 * One comment: id, author avatar and nickname, text, creation time, like count and liked flag.
 */
package com.zenvilix.drill.module_home.entity;

public class CommentsBean {

    private int id;
    private String avatar;
    private String nickname;
    private String text;
    private String createTime;
    private int likesNum;
    private boolean likes;//已点赞

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getText() {
        return text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikesNum() {
        return likesNum;
    }

    /**
     * Only the like count and the liked flag have setters, so these two can change in place while
     * the rest stays as loaded.
     */
    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public boolean isLikes() {
        return likes;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }
}
