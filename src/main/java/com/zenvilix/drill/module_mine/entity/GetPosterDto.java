/*
 * Holds the share-poster image URL returned by the server.
 */
package com.zenvilix.drill.module_mine.entity;

/**
 * 分享海报 {"image":"http…"}
 */
public class GetPosterDto {
    private String image;

    public String getImage() {
        return image;
    }
}
