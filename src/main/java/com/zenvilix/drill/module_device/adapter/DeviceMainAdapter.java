/*
 * Binds device list rows in item_device_main, sizing the icon from the screen width and showing
 * the name, serial, and usage count.
 */
package com.zenvilix.drill.module_device.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.entity.DeviceListDto;

import java.util.List;

public class DeviceMainAdapter extends BaseQuickAdapter<DeviceListDto.ResultBean, BaseViewHolder> {

    public DeviceMainAdapter(@Nullable List<DeviceListDto.ResultBean> data) {
        super(R.layout.item_device_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListDto.ResultBean item) {
        int mWidth = DensityUtil.getScreenWidth(mContext);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        // Keeps the icon square at about a seventh of the screen: 1080 px wide gives 1080/7.21 =
        // 149.8, truncated to 149.
        layoutParams.width = (int) (mWidth/7.21);
        layoutParams.height = (int) (mWidth/7.21);
        // The count shows num over employerNum, for example 3 and 10 become "3/10".
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_secTitle, item.getSno())
                .setText(R.id.tv_num, item.getNum()+"/"+item.getEmployerNum());
    }
}
