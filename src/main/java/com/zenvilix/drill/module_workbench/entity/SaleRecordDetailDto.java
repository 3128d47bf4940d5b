package com.zenvilix.drill.module_workbench.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售单详情（agent/sale/detail）
 * {"id":1,"orderNo":"…","createTime":ms,"records":[InventoryBean…]}
 */
public class SaleRecordDetailDto {
    private int id;
    private String orderNo;
    private long createTime;
    private List<InventoryBean> records = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<InventoryBean> getRecords() {
        return records;
    }
}
