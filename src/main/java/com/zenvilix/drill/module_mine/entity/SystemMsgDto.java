/*
 * Holds one page of system messages under the key "page". messageType says what a message leads
 * to, and skipId is the id of that target. Unlike the other response beans here, each item has
 * setters for id, status, type and skipId, so a list entry can be changed in place, for example by
 * setting messageStatus after opening it.
 */
package com.zenvilix.drill.module_mine.entity;

import java.util.List;

/**
 * 系统消息分页列表
 * {"page":{"isHasNext":false,"result":[{"id":1,"messageStatus":1,"messageType":2,"skipId":9,"createTime":0,"name":"…"}]}}
 */
public class SystemMsgDto {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private boolean isHasNext;
        private List<ResultBean> result;

        public boolean isHasNext() {
            return isHasNext;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int id;
            private int messageStatus;//1 未读
            private int messageType;//1 预约 2 资讯 3 设备 4 销售记录 5 售后预约 6 其他
            /**
             * Read this according to messageType; in the sample, messageType 2 with skipId 9
             * points at article 9.
             */
            private int skipId;//跳转目标id
            private long createTime;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMessageStatus() {
                return messageStatus;
            }

            /**
             * This changes only the local object. The server is told through SetMsgReadPost with
             * this item's id.
             */
            public void setMessageStatus(int messageStatus) {
                this.messageStatus = messageStatus;
            }

            public int getMessageType() {
                return messageType;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public int getSkipId() {
                return skipId;
            }

            public void setSkipId(int skipId) {
                this.skipId = skipId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getName() {
                return name;
            }
        }
    }
}
