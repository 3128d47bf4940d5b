/*
 * Wraps a single appointment under the key "detail". One DetailBean serves both appointment kinds:
 * activity is filled for experience or activity bookings, while reason, detail and imgList carry
 * the after-sales fields.
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 预约记录详情
 * {"detail":{"activity":{"image":"…"},"name":"…","mobile":"…","reason":"…","detail":"…","imgList":["http…"]}}
 */
public class AppointDetailDto {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * For an after-sales appointment this is absent, so getActivity() returns null and must be
         * checked before reading the image.
         */
        private ActivityBean activity;//体验/活动预约才有
        private String name;
        private String mobile;
        private String reason;//售后原因
        private String detail;//问题描述
        /**
         * In the sample these are full image URLs, unlike AppointPost.images, which carries bare
         * names joined by commas.
         */
        private List<String> imgList;//售后图片

        public ActivityBean getActivity() {
            return activity;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReason() {
            return reason;
        }

        public String getDetail() {
            return detail;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
