package com.zenvilix.drill.module_workbench.entity;

import java.util.List;

/**
 * 销售记录列表里的一张单（客户端组装）
 */
public class SaleBean {

    public static class SonDataBean {
        private int id;
        private long createTime;
        private String orderNo;
        private List<InventoryBean> records;

        public SonDataBean(int id, long createTime, String orderNo, List<InventoryBean> records) {
            this.id = id;
            this.createTime = createTime;
            this.orderNo = orderNo;
            this.records = records;
        }

        public int getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<InventoryBean> getRecords() {
            return records;
        }
    }
}
