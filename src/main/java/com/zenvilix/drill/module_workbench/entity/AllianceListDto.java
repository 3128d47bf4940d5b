package com.zenvilix.drill.module_workbench.entity;

import com.syrator.garylianglib.entity.MerchantBean;

import java.util.List;

/**
 * 商户分页列表（agent/city/list、agent/merchant/list）
 * {"isHasNext":false,"result":[MerchantBean…]}
 */
public class AllianceListDto {
    private boolean isHasNext;
    private List<MerchantBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<MerchantBean> getResult() {
        return result;
    }
}
