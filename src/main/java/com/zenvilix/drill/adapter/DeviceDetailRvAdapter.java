/*
 * Binds each UserDto to an item_device_add_user row, loading the avatar as a circular image and
 * showing the name, gender and age.
 */
package com.zenvilix.drill.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.R;
import com.syrator.garylianglib.entity.UserDto;

import java.util.List;

public class DeviceDetailRvAdapter extends BaseQuickAdapter<UserDto, BaseViewHolder> {
    public DeviceDetailRvAdapter(List<UserDto> list) {
        super(R.layout.item_device_add_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDto bean) {
        // Clicks are registered on both the row root and the unbind view, so the owner's
        // child-click handler has to tell them apart by view id.
        helper.addOnClickListener(R.id.ll_root, R.id.tv_unbind);
        GlideUtil.setImageCircle(mContext, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_defaul_placeholder);
        // Only sex 0 maps to main_gender_1; every other value shows main_gender_2.
        String gender = ResUtil.getString(bean.getSex() == 0 ? R.string.main_gender_1 : R.string.main_gender_2);
        // The title is the real name, a full-width comma "，", then the gender; the subtitle is the
        // age number followed by the main_age string.
        helper.setText(R.id.tv_title, bean.getRealName()+"，"+gender)
                .setText(R.id.tv_secTitle, bean.getAge()+ResUtil.getString(R.string.main_age))
        ;
    }
}
