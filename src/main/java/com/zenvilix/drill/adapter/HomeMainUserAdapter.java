/*
 * Shows a mixed list of UserDto in which the value of getItemType picks the layout. Type 1 is a
 * fixed add-user tile. Type 0 is a user card with a circular avatar, name, gender and age.
 */
package com.zenvilix.drill.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.R;
import com.syrator.garylianglib.entity.UserDto;

import java.util.List;

public class HomeMainUserAdapter extends BaseMultiItemQuickAdapter<UserDto, BaseViewHolder> {

    public HomeMainUserAdapter(@Nullable List<UserDto> data) {
        super(data);
        // 1: 添加用户项, 0: 用户项
        this.addItemType(1, R.layout.item_user_main_add_user);
        this.addItemType(0, R.layout.item_user_main_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDto bean) {
        // Type 1 needs no binding because its layout is static; a type other than 0 or 1 is also
        // left unbound.
        switch (bean.getItemType()) {
            case 1:
                break;
            case 0:
                GlideUtil.setImageCircle(mContext, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_defaul_placeholder);
                // sex 0 selects main_gender_1; any other value selects main_gender_2.
                String gender = ResUtil.getString(bean.getSex() == 0 ? R.string.main_gender_1 : R.string.main_gender_2);
                helper.setText(R.id.tv_title, bean.getRealName()+"，"+gender)
                        .setText(R.id.tv_secTitle, bean.getAge()+ResUtil.getString(R.string.main_age))
                        ;
                break;
        }

    }
}
