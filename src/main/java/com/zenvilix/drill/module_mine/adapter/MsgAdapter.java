/*
 * Renders each announcement AnnounceDto.ResultBean into an item_msg row, showing a read marker,
 * the creation time, the name as the title and the sub-name as the content.
 */
package com.zenvilix.drill.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.AnnounceDto;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<AnnounceDto.ResultBean, BaseViewHolder> {

    public MsgAdapter(@Nullable List<AnnounceDto.ResultBean> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceDto.ResultBean item) {
        ImageView read = helper.getView(R.id.iv_read);
        // The iv_read icon shows only when status is exactly 1; any other status hides it as GONE,
        // so it also gives up its space.
        read.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);

        // tv_content is made visible on every bind; SystemInfoAdapter uses the same item_msg
        // layout but leaves that view untouched.
        helper.setVisible(R.id.tv_content,true)
                .setText(R.id.tv_time, DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getSubName());
    }
}
