/*
 * Binds DeviceListDto.ResultBean items to item_device_main rows: it sizes the icon from the screen
 * width and shows the name, the sno and a num/employerNum count.
 */
package com.zenvilix.drill.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.zenvilix.drill.R;
import com.zenvilix.drill.module_device.entity.DeviceListDto;

import java.util.List;

public class DeviceMainAdapter extends BaseQuickAdapter<DeviceListDto.ResultBean, BaseViewHolder> {

    public DeviceMainAdapter(@Nullable List<DeviceListDto.ResultBean> data) {
        super(R.layout.item_device_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListDto.ResultBean bean) {
        // Screen width is read again on every bind; the icon becomes a square of screenWidth /
        // 7.21, e.g. 1080 px gives 149.79, truncated to 149 px.
        int screenWidth = DensityUtil.getScreenWidth(mContext);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        // The width is assigned and kept in size so the height set next matches it, which makes
        // the image square.
        int size = layoutParams.width = (int) (screenWidth / 7.21);
        iv_img.getLayoutParams().height = size;
        // The count line reads, e.g., "3/10" for num 3 and employerNum 10.
        helper.setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_secTitle, bean.getSno())
                .setText(R.id.tv_num, bean.getNum() + "/" + bean.getEmployerNum());
    }
}
