/*
 * Binds each workbench entry to a single text view that shows its title with its icon drawn above
 * the text.
 */
package com.zenvilix.drill.module_workbench.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.entity.WorkbenchBean;

import java.util.List;

public class WorkbenchAdapter extends BaseQuickAdapter<WorkbenchBean, BaseViewHolder> {
    public WorkbenchAdapter(@Nullable List<WorkbenchBean> data) {
        super(R.layout.item_workbench, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkbenchBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getTitle());
        // The arguments are left, top, right and bottom resource ids, and 0 means no drawable on
        // that side, so only the top icon is set.
        tvContent.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawable(), 0, 0);
    }
}
