/*
 * Shows VisiTestRecordDataDto records as cards with a date header and key/value rows. convert
 * derives the month/year, day and weekday labels from createTime, then passes the pairs to
 * createParGoodsList. That method empties the card body and appends one inflated row per pair, so
 * each bind fully replaces the body's contents.
 */
package com.zenvilix.drill.module_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.entity.KeyValueDto;
import com.zenvilix.drill.module_user.entity.VisiTestRecordDataDto;

import java.util.List;

//立体视觉测试记录
public class VisionDataRvAdapter extends BaseQuickAdapter<VisiTestRecordDataDto.ResultBean, BaseViewHolder> {

    public VisionDataRvAdapter(@Nullable List<VisiTestRecordDataDto.ResultBean> data) {
        super(R.layout.item_telephoto_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisiTestRecordDataDto.ResultBean data) {
        LinearLayout linearLayout = holder.getView(R.id.ll_itemChist);
        // The pattern "MM月 yyyy" gives a two-digit month, the 月 character and the four-digit year;
        // the next line's "dd" gives the day.
        holder.setText(R.id.tv_timer, DateUtils.longToDate(data.getCreateTime(), "MM月 yyyy"));
        holder.setText(R.id.tv_day, DateUtils.longToDate(data.getCreateTime(), "dd"));
        holder.setText(R.id.tv_week, DateUtils.changeWeekDay(data.getCreateTime(), "yyyy-MM-dd"));
        createParGoodsList(linearLayout, data.getKeyValueDtos());

    }

    //创建视图  参数-RLList-child
    private void createParGoodsList(LinearLayout linearLayout, List<KeyValueDto> ListEnt) {
        // Recycled holders still carry the previous record's rows, so the body is cleared first.
        // An empty list leaves it blank; a null list would throw on size().
        linearLayout.removeAllViews();
        for (int i = 0; i < ListEnt.size(); i++) {
            KeyValueDto dto = ListEnt.get(i);
            // Each row is inflated with no parent, and addView then applies the container's
            // default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_text_chist, null);
            TextView tv_key = view.findViewById(R.id.tv_key);
            tv_key.setText(dto.getKey());
            TextView tv_val = view.findViewById(R.id.tv_vale);
            tv_val.setText(dto.getValue());
            linearLayout.addView(view);
        }
    }

}
