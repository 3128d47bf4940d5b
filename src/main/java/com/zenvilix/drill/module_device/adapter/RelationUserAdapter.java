/*
 * Binds selectable RelationUserDto rows in item_relation_rv and collects the ids of the checked
 * rows. Each row's width comes from the width given to the constructor. The check icon follows the
 * item's checked flag.
 */
package com.zenvilix.drill.module_device.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.entity.RelationUserDto;

import java.util.ArrayList;
import java.util.List;

public class RelationUserAdapter extends BaseQuickAdapter<RelationUserDto, BaseViewHolder> {
    /**
     * Base width in pixels supplied by the caller, and the only input to the row width.
     */
    private int width;

    public RelationUserAdapter(int width, @Nullable List<RelationUserDto> data) {
        super(R.layout.item_relation_rv, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationUserDto item) {
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = cl_root.getLayoutParams();
        // For example, width 1000 gives 1000/1.13 = 884.9, so the row becomes 884 px wide.
        layoutParams.width = (int) (width/1.13);
        ImageView iv_check = helper.getView(R.id.iv_check);
        // The selected state follows isChecked, so a row shows the data's state after rebinding.
        iv_check.setSelected(item.isChecked());

        //头像
        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtil.setImageCircle(mContext, item.getAvatar(), iv_img, R.drawable.icon_defaul_placeholder);

        // A sex of 0 maps to main_gender_1, and every other value maps to main_gender_2.
        String gender = item.getSex() == 0 ? ResUtil.getString(R.string.main_gender_1) : ResUtil.getString(R.string.main_gender_2);

        helper.setText(R.id.tv_title, item.getRealName() + "，" + gender)
                .setText(R.id.tv_secTitle, item.getAge() + ResUtil.getString(R.string.main_age));
    }

    /**
     * Scans the current data in order and returns the ids of the checked items, or an empty list
     * when none are checked.
     */
    public List<Integer> getIds() {
        List<Integer> list = new ArrayList<>();
        for (RelationUserDto relationUserDto : getData()) {
            if (relationUserDto.isChecked())
                list.add(relationUserDto.getId());
        }
        return list;
    }
}
