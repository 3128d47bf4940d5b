/*
 * Binds stock movement records. Each row shows an order number with a type-dependent prefix, a
 * formatted creation time, a sized cover and four label/value lines. The type field picks between
 * two prefixes and two labels for the changed quantity: type 1 takes one of each and any other
 * value takes the other. convert stores the container in llParent before calling createView, which
 * clears it and inflates one line per title/value pair.
 */
package com.zenvilix.drill.module_workbench.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.entity.InventoryBean;

import java.util.ArrayList;
import java.util.List;

public class OutAndInAdapter extends BaseQuickAdapter<InventoryBean, BaseViewHolder> {

    private int width;
    private LinearLayout llParent;

    public OutAndInAdapter(int width, @Nullable List<InventoryBean> data) {
        super(R.layout.item_out_and_in, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean item) {
        // Type 1 gets the workbench_title_31 prefix. Every other type, including 0, gets
        // workbench_title_30.
        helper.setText(R.id.tv_no, (item.getType() == 1 ? ResUtil.getString(R.string.workbench_title_31) : ResUtil.getString(R.string.workbench_title_30)) + item.getOrderNo())
                .setText(R.id.tv_time, DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        llParent = helper.getView(R.id.ll_parent);
        ImageView imageView = helper.getView(R.id.iv_cover);
        // A width of 1440 gives a cover of 149 by 165 px, since 1440/9.61 and 1440/8.72 are
        // truncated.
        imageView.getLayoutParams().width = (int) (width / 9.61);
        imageView.getLayoutParams().height = (int) (width / 8.72);
        GlideUtil.setImage(mContext, item.getCoverImg(), imageView, R.drawable.icon_empty);

        List<String> titles = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.workbench_product_title_1));
        titles.add(ResUtil.getString(R.string.workbench_product_title_2));
        // The label for the change count uses the same type test as the order prefix, so the two
        // always agree for a given record.
        titles.add(item.getType() == 1 ? ResUtil.getString(R.string.workbench_title_32) : ResUtil.getString(R.string.workbench_title_14));
        titles.add(ResUtil.getString(R.string.workbench_title_13));

        List<String> values = new ArrayList<>();
        values.add(item.getProductModelNum());
        values.add(item.getProductName());
        // Index 2 is the change count, the line that createView colours. Index 3 is the inventory
        // count.
        values.add(item.getChangeNum() + "");
        values.add(item.getInventoryNum() + "");

        createView(titles, values);
    }

    private void createView(List<String> titles, List<String> values) {
        llParent.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title.setText(titles.get(i));
            tv_content.setText(values.get(i));
            if (i == 2)
                tv_content.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
            llParent.addView(view);
        }
    }
}
