/*
 * One news entry, either text-and-image or video as type marks, with its media, comment count,
 * timestamps and flags. Being Serializable lets the entry be stored in a Bundle or Intent. As a
 * MultiItemEntity, its itemType selects the list row style. itemType is assigned locally through
 * setItemType, unlike the other fields, which are only read.
 */
package com.zenvilix.drill.module_home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NewsBean implements MultiItemEntity, Serializable {

    private int id;
    private String title;
    private String subTitle;//摘要
    private int type;//1 图文 2 视频
    /**
     * Used together with coverImg and duration when type marks a video.
     */
    private String url;//视频地址
    private String image;
    private String coverImg;//视频封面
    private double duration;//视频时长（秒）
    /**
     * Read only; no setter exists, so the count does not change here when the comment flag is set.
     */
    private int commentNum;
    private long createTime;
    private long updateTime;
    private boolean recommend;//置顶
    private boolean collect;//已收藏
    private boolean comment;//已评论
    private String content;//富文本
    private int itemType;//列表样式，本地使用

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public double getDuration() {
        return duration;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isComment() {
        return comment;
    }

    /**
     * Besides itemType, this is the only writable field, so the commented state can be updated on
     * an entry already held in memory.
     */
    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    /**
     * The adapter library reads this to pick the row layout; it returns whatever setItemType last
     * stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
