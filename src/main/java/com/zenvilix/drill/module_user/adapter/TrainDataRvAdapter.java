/*
 * Lists training sessions as cards showing the session date, its duration in minutes and a body of
 * key/value rows. convert fills the header from startTime and the duration, then
 * createParGoodsList rebuilds the body from the session's pairs. The nested
 * TrainDataContentRvAdapter is a separate string-list adapter that styles each row by its
 * position: first, last or in between.
 */
package com.zenvilix.drill.module_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.entity.KeyValueDto;
import com.zenvilix.drill.module_user.entity.TrainDataDto;

import java.util.List;

public class TrainDataRvAdapter extends BaseQuickAdapter<TrainDataDto.ResultBean, BaseViewHolder> {


    public TrainDataRvAdapter(@Nullable List<TrainDataDto.ResultBean> data) {
        super(R.layout.item_train_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainDataDto.ResultBean data) {
        LinearLayout linearLayout = holder.getView(R.id.ll_itemChist);

        holder.setText(R.id.tv_timer, DateUtils.longToDate(data.getStartTime(), "MM月 yyyy"));
        holder.setText(R.id.tv_day, DateUtils.longToDate(data.getStartTime(), "dd"));
        holder.setText(R.id.tv_week, DateUtils.changeWeekDay(data.getStartTime(), "yyyy-MM-dd"));
        // The duration is shown with "min" appended directly, so a value of 30 displays as
        // "30min".
        holder.setText(R.id.tv_trainDuration, data.getTrainDuration()+"min");

        //训练数据
        createParGoodsList(linearLayout, data.getKeyValueDtos());
    }

    //创建视图  参数-RLList-child
    private void createParGoodsList(LinearLayout linearLayout, List<KeyValueDto> ListEnt) {
        // Old rows are removed because holders are recycled; without this, pairs from previous
        // sessions would remain. size() is called on the list, so it must not be null.
        linearLayout.removeAllViews();
        for (int i = 0; i < ListEnt.size(); i++) {
            KeyValueDto dto = ListEnt.get(i);
            // Each pair gets a new row view with the key in tv_key and the value in tv_vale,
            // appended in list order.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_text_chist, null);
            TextView tv_key = view.findViewById(R.id.tv_key);
            tv_key.setText(dto.getKey());
            TextView tv_val = view.findViewById(R.id.tv_vale);
            tv_val.setText(dto.getValue());
            linearLayout.addView(view);
        }


    }

    /**
     * Because this is a non-static inner class, it can only be created through an existing
     * TrainDataRvAdapter instance. It ignores the item string and styles each row by position
     * alone.
     */
    public class TrainDataContentRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TrainDataContentRvAdapter(@Nullable List<String> data) {
            super(R.layout.item_train_content_view, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            LinearLayout ll_root = holder.getView(R.id.ll_root);
            LinearLayout ll_itemChist = holder.getView(R.id.ll_itemChist);
            View view1=holder.getView(R.id.view1);
            ImageView iv_bg=holder.getView(R.id.iv_bg);
            LinearLayout ll_dataPar = holder.getView(R.id.ll_dataPar);

            // The first-position check runs before the last-position check, so a one-item list is
            // styled as first and never gets the rounded drawable. With three items, row 0 is
            // first, row 2 is last and row 1 is a middle row.
            if (holder.getLayoutPosition() == 0) {
                //第一个
                ll_dataPar.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.white));

            } else if (holder.getLayoutPosition() == getData().size() - 1) {
                //最后一个
                view1.setVisibility(View.INVISIBLE);
                ll_dataPar.setVisibility(View.INVISIBLE);
                // Only the last row gets the half-round background; the other branches set white
                // again, and every branch sets view1 and ll_dataPar, so recycled rows carry no
                // stale styling.
                ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dialog_half_round));

            } else {
                view1.setVisibility(View.VISIBLE);
                ll_dataPar.setVisibility(View.INVISIBLE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.white));
            }

        }
    }
}
