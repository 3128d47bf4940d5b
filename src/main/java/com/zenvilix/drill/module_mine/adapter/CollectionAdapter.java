/*
 * Fills each item_collection row from a collected CollectDto.ResultBean with its title, its
 * comment count followed by a string suffix, and its update time formatted as yyyy-MM-dd.
 */
package com.zenvilix.drill.module_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.CollectDto;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectDto.ResultBean, BaseViewHolder> {

    public CollectionAdapter(@Nullable List<CollectDto.ResultBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectDto.ResultBean item) {
        // Registers child clicks on the info area and on the cancel button, so the host's
        // item-child-click listener can tell opening an entry from cancelling it.
        helper.addOnClickListener(R.id.ll_info, R.id.tv_cancel);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_comment, item.getCommentNum() + ResUtil.getString(R.string.mine_distributor_title_43))
                .setText(R.id.tv_date, DateUtils.longToDate(item.getUpdateTime(), "yyyy-MM-dd"));
    }
}
