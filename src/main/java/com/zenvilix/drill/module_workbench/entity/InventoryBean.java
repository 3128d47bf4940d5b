package com.zenvilix.drill.module_workbench.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条出入库记录 / 销售单里的一个产品
 * {"id":1,"type":1,"orderNo":"…","createTime":ms,"coverImg":"…","productModelNum":"…","productName":"…",
 *  "changeNum":2,"inventoryNum":8,"codeList":[{"name":"…","sno":"…"}]}
 */
public class InventoryBean {
    private int id;
    private int type;//1 入库，2 出库
    private String orderNo;//单据编号
    private long createTime;
    private String coverImg;
    private String productModelNum;
    private String productName;
    private int changeNum;//变动数量
    private int inventoryNum;//变动后库存
    private List<DeviceBean> codeList = new ArrayList<>();//产品码（缺省为空表）

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getProductModelNum() {
        return productModelNum;
    }

    public String getProductName() {
        return productName;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public List<DeviceBean> getCodeList() {
        return codeList;
    }
}
