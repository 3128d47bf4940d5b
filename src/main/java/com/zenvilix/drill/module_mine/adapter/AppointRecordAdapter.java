/*
 * Binds each AppointDto to an item_appoint_record row: it sizes the shop icon from the width given
 * at construction, loads the shop image, and fills the creation time, a type label, the shop name,
 * the address and an underlined phone number.
 */
package com.zenvilix.drill.module_mine.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.AppointDto;

import java.util.List;

public class AppointRecordAdapter extends BaseQuickAdapter<AppointDto, BaseViewHolder> {
    private int width;

    public AppointRecordAdapter(int width, @Nullable List<AppointDto> data) {
        super(R.layout.item_appoint_record, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointDto item) {
        ImageView imageView = helper.getView(R.id.img_icon);
        // The icon is square with side width / 3.26, truncated; for example, width 1080 gives
        // (int) 331.28 = 331 px.
        imageView.getLayoutParams().width = (int) (width / 3.26);
        imageView.getLayoutParams().height = (int) (width / 3.26);
        TextView call = helper.getView(com.syrator.garylianglib.R.id.tv_phone);
        // setFlags replaces the paint's existing flags with the underline flag alone rather than
        // adding it to them.
        call.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String activityTypeName = "";
        // Activity type 1 always gets title_14; otherwise the nested activity's type picks
        // title_15 for 1 and title_26 for anything else, and the label stays empty when there is
        // no activity.
        if (item.getActivityType() == 1) {
            activityTypeName = ResUtil.getString(R.string.mine_appoint_title_14);
        } else {
            if (item.getActivity() != null) {
                activityTypeName = ResUtil.getString(item.getActivity().getType() == 1 ? R.string.mine_appoint_title_15 : R.string.mine_appoint_title_26);
            }
        }

        // Each item must carry a non-null shop, since the image, name, address and phone are all
        // read from it.
        GlideUtil.setImage(mContext, item.getShop().getAgentImage(), imageView, com.syrator.garylianglib.R.drawable.icon_defaul_placeholder);
        helper.setText(R.id.tv_time, DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_type, activityTypeName)
                .setText(R.id.tv_title, item.getShop().getRealName())
                .setText(R.id.tv_address, item.getShop().getAddress());
        call.setText(item.getShop().getMobile());
    }
}
