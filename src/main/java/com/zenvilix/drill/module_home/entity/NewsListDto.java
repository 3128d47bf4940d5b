/*
 * One page of news entries plus a flag telling whether another page follows.
 */
package com.zenvilix.drill.module_home.entity;

import java.util.List;

public class NewsListDto {

    private boolean isHasNext;
    private List<NewsBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<NewsBean> getResult() {
        return result;
    }
}
