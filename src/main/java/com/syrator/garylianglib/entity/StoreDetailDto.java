/*
 * Read-only store detail pairing a MerchantBean with an integer activity type, exposed through
 * getters.
 */
package com.syrator.garylianglib.entity;

/**
 * 门店详情
 */
public class StoreDetailDto {
    private MerchantBean merchant;
    private int activityType;

    public MerchantBean getMerchant() {
        return merchant;
    }

    public int getActivityType() {
        return activityType;
    }
}
