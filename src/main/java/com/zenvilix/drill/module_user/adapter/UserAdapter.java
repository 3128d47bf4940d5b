/*
 * Binds users in a multi-type list, where the item's type picks the layout. Type 1 uses the
 * add-user layout and gets no binding in convert. Type 0 shows a circular avatar, the name joined
 * with a gender word, the age, and three clickable sections.
 */
package com.zenvilix.drill.module_user.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_user.R;

import java.util.List;

public class UserAdapter extends BaseMultiItemQuickAdapter<UserDto, BaseViewHolder> {


    public UserAdapter(@Nullable List<UserDto> data) {
        super(data);
        // The layout is chosen by UserDto.getItemType(); these two calls map type 1 to the
        // add-user layout and type 0 to the user layout.
        addItemType(1, R.layout.item_user_main_add_user);
        addItemType(0, R.layout.item_user_main_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDto item) {
        if (item.getItemType() == 0) {
            GlideUtil.setImageCircle(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_defaul_placeholder);
            String sex;
            // A sex value of 0 maps to main_gender_1, and any other value maps to main_gender_2.
            if (item.getSex()==0){
                sex= ResUtil.getString(R.string.main_gender_1);
            } else {
                sex=ResUtil.getString(R.string.main_gender_2);
            }

            // The three sections are registered as child clicks so the adapter's child-click
            // listener receives them; type 1 rows register none.
            helper.setText(R.id.tv_title, item.getRealName()+"，"+sex)
                    .setText(R.id.tv_secTitle, item.getAge()+ResUtil.getString(R.string.main_age))
            .addOnClickListener(R.id.ll_physical_examination,R.id.ll_training_data,R.id.ll_jiance_data);
        }
    }
}
