/*
 * Holds one page of the users a report can be uploaded for. Each entry carries an id, an avatar, a
 * name, sex, age and the count of reports already uploaded.
 */
package com.zenvilix.drill.module_mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 上传报告：使用者列表
 * {"isHasNext":false,"result":[{"id":1,"avatar":"…","realName":"…","sex":0,"age":8,"num":2}]}
 */
public class ReportListDto {
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Only the entry is Serializable, so a single user can be put into a Bundle or Intent extra,
     * while the page wrapper cannot.
     */
    public static class ResultBean implements Serializable {
        /**
         * This id goes into ReportUploadPost.id when reports are uploaded for this user.
         */
        private int id;//使用者id
        private String avatar;
        private String realName;
        private int sex;//0 男  1 女
        private int age;
        private int num;//已上传报告数

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getNum() {
            return num;
        }
    }
}
