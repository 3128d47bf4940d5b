/*
 * Holds one page of stores, whose items use MerchantBean from the shared library rather than a
 * bean in this module.
 */
package com.zenvilix.drill.module_mine.entity;

import com.syrator.garylianglib.entity.MerchantBean;

import java.util.List;

/**
 * 门店分页列表 {"isHasNext":false,"result":[MerchantBean…]}
 */
public class StoreListDto {
    private boolean isHasNext;
    private List<MerchantBean> result;

    /**
     * Tells whether another page of stores exists.
     */
    public boolean isHasNext() {
        return isHasNext;
    }

    public List<MerchantBean> getResult() {
        return result;
    }
}
