package com.zenvilix.drill.module_workbench.entity;

import java.util.List;

/**
 * 库存分页列表（agent/my/inventory/list、agent/inventory/list）
 * {"isHasNext":false,"result":[{"coverImg":"…","modelNum":"…","name":"…","inventoryNum":3,"createTime":ms}]}
 */
public class InventoryListDto {
    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String coverImg;//产品封面
        private String modelNum;//产品型号
        private String name;//产品名称
        private int inventoryNum;//库存数量
        private long createTime;

        public String getCoverImg() {
            return coverImg;
        }

        public String getModelNum() {
            return modelNum;
        }

        public String getName() {
            return name;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
