package com.zenvilix.drill.module_workbench.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售单分页列表（agent/sale/list）
 * {"isHasNext":false,"result":[{"yearMonth":"2024-05","id":1,"createTime":ms,"orderNo":"…","records":[InventoryBean…]}]}
 */
public class SaleRecordListDto {
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String yearMonth;//所在月份 yyyy-MM
        private int id;
        private long createTime;
        private String orderNo;
        private List<InventoryBean> records = new ArrayList<>();

        public String getYearMonth() {
            return yearMonth;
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
