package com.zenvilix.drill.module_workbench.entity;

import java.util.List;

/**
 * 出入库记录分页列表（agent/inventory/record）
 * {"isHasNext":false,"result":[InventoryBean…]}
 */
public class InventoryReocrdListDto {
    private boolean isHasNext;
    private List<InventoryBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<InventoryBean> getResult() {
        return result;
    }
}
