/*
 * Binds merchant records into store rows: a rounded square image a quarter of the given width,
 * then the name, the address and two lines chosen by type. With type 1 a row shows business hours
 * and the distance in kilometres. Any other type shows the mobile number and leaves the distance
 * empty.
 */
package com.syrator.garylianglib.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MerchantBean;

import java.util.List;
import java.util.Locale;

/**
 * 门店列表：type 1 门店服务（显示距离），2 工作台
 */
public class StoreAdapter extends BaseQuickAdapter<MerchantBean, BaseViewHolder> {
    private final int width;
    private final int type;

    public StoreAdapter(int width, int type, List<MerchantBean> data) {
        super(R.layout.item_store, data);
        this.width = width;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // For example a width of 1080 gives 270-pixel squares.
        imageView.getLayoutParams().width = width / 4;
        imageView.getLayoutParams().height = width / 4;
        GlideUtil.setRoundedImage(mContext, item.getAgentImage(), imageView, R.drawable.icon_defaul_placeholder);
        helper.setText(R.id.tv_title, item.getRealName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_time, type == 1 ? item.getBusinessHours() : item.getMobile())
                .setText(R.id.tv_distance, type == 1 ? String.format(Locale.US, "%.1fkm", item.getDistance() / 1000) : "");
    }
}
