/*
 * Renders training records as cards: the start time becomes a month/year header, a day and a
 * weekday, and the duration is shown in minutes. Each record's KeyValueDto list is inflated into a
 * stack of key/value rows inside the card. A nested adapter over strings styles its first, last
 * and middle rows differently.
 */
package com.zenvilix.drill.adapter;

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
import com.zenvilix.drill.R;
import com.zenvilix.drill.module_user.entity.KeyValueDto;
import com.zenvilix.drill.module_user.entity.TrainDataDto;

import java.util.List;

public class TrainDataRvAdapter extends BaseQuickAdapter<TrainDataDto.ResultBean, BaseViewHolder> {

    public TrainDataRvAdapter(@Nullable List<TrainDataDto.ResultBean> data) {
        super(R.layout.item_train_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainDataDto.ResultBean bean) {
        // This container is emptied and refilled by createParGoodsList on every bind.
        LinearLayout ll_itemChist = helper.getView(R.id.ll_itemChist);
        // The pattern "MM月 yyyy" yields the month number, the 月 character, a space, then the year.
        helper.setText(R.id.tv_timer, DateUtils.longToDate(bean.getStartTime(),"MM月 yyyy"));
        helper.setText(R.id.tv_day, DateUtils.longToDate(bean.getStartTime(),"dd"));
        // changeWeekDay receives the same start time plus "yyyy-MM-dd"; the weekday text comes
        // from that helper.
        helper.setText(R.id.tv_week, DateUtils.changeWeekDay(bean.getStartTime(), "yyyy-MM-dd"));
        // The duration is shown as is with "min" appended, e.g. 45 becomes "45min"; no unit
        // conversion takes place.
        helper.setText(R.id.tv_trainDuration, String.valueOf(bean.getTrainDuration())+"min");
        createParGoodsList(ll_itemChist, bean.getKeyValueDtos());
    }

    private void createParGoodsList(LinearLayout ll_itemChist, List<KeyValueDto> keyValueDtos) {
        // Clearing first is required because view holders are recycled; without it, rows from the
        // previously bound record would remain and the new ones would stack under them.
        ll_itemChist.removeAllViews();
        // The list must be non-null; an empty list leaves the container with no rows.
        for (int i = 0; i < keyValueDtos.size(); i++) {
            KeyValueDto keyValueDto = keyValueDtos.get(i);
            //创建子项
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_text_chist, null);
            TextView tv_key = view.findViewById(R.id.tv_key);
            tv_key.setText(keyValueDto.getKey());
            TextView tv_vale = view.findViewById(R.id.tv_vale);
            tv_vale.setText(keyValueDto.getValue());
            //添加子项
            ll_itemChist.addView(view);
        }
    }

    /**
     * As a non-static inner class, it can only be created through an existing TrainDataRvAdapter
     * instance.
     */
    public class TrainDataContentRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TrainDataContentRvAdapter(@Nullable List<String> data) {
            super(R.layout.item_train_content_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String bean) {
            LinearLayout ll_root = helper.getView(R.id.ll_root);
            LinearLayout ll_itemChist = helper.getView(R.id.ll_itemChist);
            View view1 = helper.getView(R.id.view1);
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            LinearLayout ll_dataPar = helper.getView(R.id.ll_dataPar);
            // Position 0 shows the data header and the divider on white; with a single item this
            // branch wins, so the last-row styling is never applied.
            if (helper.getLayoutPosition()==0){
                ll_dataPar.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.white));
            }else if (helper.getLayoutPosition()==getData().size()-1){
                view1.setVisibility(View.INVISIBLE);
                ll_dataPar.setVisibility(View.INVISIBLE);
                ll_root.setBackground(ResUtil.getDrawable(R.drawable.shape_dialog_half_round));
            }else {
                ll_dataPar.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.VISIBLE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.white));
            }
        }
    }


}
