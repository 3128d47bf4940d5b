/*
 * Binds inventory records into rows, each with a cover image and a stack of label/value lines
 * built at bind time. convert sizes and loads the cover and stores the row's ll_parent container
 * in the llParent field. It then builds four titles and four matching values and hands both lists
 * to createView, which clears the container and inflates one layout_distributor_info line per
 * pair. createView reads the field, so it must run only after convert has set llParent for the
 * current row.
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
import com.zenvilix.drill.module_workbench.entity.InventoryListDto;

import java.util.ArrayList;
import java.util.List;

public class InventoryInfoAdapter extends BaseQuickAdapter<InventoryListDto.ResultBean, BaseViewHolder> {
    private int width;
    private LinearLayout llParent;

    public InventoryInfoAdapter(int width, @Nullable List<InventoryListDto.ResultBean> data) {
        super(R.layout.item_inventory_info, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryListDto.ResultBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Cover size follows the width given to the constructor, and the casts truncate. A width
        // of 1080 gives an image 112 px wide (1080/9.61) and 123 px high (1080/8.72).
        imageView.getLayoutParams().width = (int) (width / 9.61);
        imageView.getLayoutParams().height = (int) (width / 8.72);
        GlideUtil.setImage(mContext, item.getCoverImg(), imageView, R.drawable.icon_empty);
        llParent = helper.getView(R.id.ll_parent);
        List<String> titles = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.workbench_product_title_1));
        titles.add(ResUtil.getString(R.string.workbench_product_title_2));
        titles.add(ResUtil.getString(R.string.workbench_product_title_3));
        titles.add(ResUtil.getString(R.string.workbench_product_title_4));
        // Values must stay in the same order as titles, because createView pairs them by index.
        List<String> values = new ArrayList<>();
        values.add(item.getModelNum());
        values.add(item.getName());
        values.add(item.getInventoryNum() + "");
        values.add(DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        createView(titles, values);
    }

    private void createView(List<String> titles, List<String> values) {
        // Clearing first stops a recycled row from keeping the lines of the item it showed before.
        llParent.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_title.setText(titles.get(i));
            tv_content.setText(values.get(i));
            // The third line, the inventory count, is drawn in the highlight colour.
            if (i == 2)
                tv_content.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
            llParent.addView(view);
        }
    }
}
