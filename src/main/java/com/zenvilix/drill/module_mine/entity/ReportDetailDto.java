/*
 * Holds one page of report upload records for a single user. Each record has an upload time and a
 * list of images.
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 某个使用者的检测报告记录
 * {"isHasNext":false,"result":[{"createTime":0,"imageList":[{"image":"http…"}]}]}
 */
public class ReportDetailDto {
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private long createTime;//上传时间
        private List<ImageListBean> imageList;

        public long getCreateTime() {
            return createTime;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        /**
         * Each image arrives as an object with an "image" key rather than a bare string, which is
         * why this wrapper exists.
         */
        public static class ImageListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
