/*
 * Binds UserDto rows in item_device_add_user, showing a circular avatar, the name with gender, and
 * the age.
 */
package com.zenvilix.drill.module_device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_device.R;

import java.util.List;

public class DeviceDetailRvAdapter extends BaseQuickAdapter<UserDto, BaseViewHolder> {

    public DeviceDetailRvAdapter(List<UserDto> data) {
        super(R.layout.item_device_add_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDto item) {
        // Registers both the whole row and the unbind button, so a child click listener can tell
        // which one was tapped.
        helper.addOnClickListener(R.id.ll_root);
        helper.addOnClickListener(R.id.tv_unbind);

        //头像
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The placeholder drawable is shown when the avatar cannot be loaded.
        GlideUtil.setImageCircle(mContext, item.getAvatar(), iv_img, R.drawable.icon_defaul_placeholder);

        // A sex of 0 picks main_gender_1, and any other value, including unexpected ones, picks
        // main_gender_2.
        String gender = item.getSex() == 0 ? ResUtil.getString(R.string.main_gender_1) : ResUtil.getString(R.string.main_gender_2);

        // The title joins name and gender with a full-width comma. The subtitle appends the age
        // suffix string to the number.
        helper.setText(R.id.tv_title, item.getRealName() + "，" + gender)
                .setText(R.id.tv_secTitle, item.getAge() + ResUtil.getString(R.string.main_age));
    }
}
