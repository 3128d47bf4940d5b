/*
 * Lists RelationUserDto items, each with a check mark that mirrors the item's checked flag, and
 * gathers the ids of checked items for the caller. Each row's width comes from a reference width
 * given at construction.
 */
package com.zenvilix.drill.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.R;
import com.zenvilix.drill.module_device.entity.RelationUserDto;

import java.util.ArrayList;
import java.util.List;

public class RelationUserAdapter extends BaseQuickAdapter<RelationUserDto, BaseViewHolder> {

    /**
     * Reference width, supplied by the owner, from which every row root is sized.
     */
    private int width;

    public RelationUserAdapter(int width, @Nullable List<RelationUserDto> data) {
        super(R.layout.item_relation_rv, data);
        this.width=width;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationUserDto bean) {

        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = cl_root.getLayoutParams();
        // Root width is width / 1.13 truncated, e.g. 1000 gives 884.95, stored as 884.
        layoutParams.width= (int) (width/1.13);

        ImageView iv_check = helper.getView(R.id.iv_check);
        // The check state is redrawn from bean.isChecked on each bind, so toggling an item means
        // changing its flag and then rebinding that item.
        iv_check.setSelected(bean.isChecked());
        GlideUtil.setImageCircle(mContext, bean.getAvatar(), (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_defaul_placeholder);
        String gender = ResUtil.getString(bean.getSex() == 0 ? R.string.main_gender_1 : R.string.main_gender_2);
        helper.setText(R.id.tv_title,bean.getRealName()+"，"+gender)
                .setText(R.id.tv_secTitle, bean.getAge()+ResUtil.getString(R.string.main_age))
        ;
    }

    /**
     * Walks the current data in list order and returns a new list holding the ids of checked
     * items; it is empty when none are checked.
     */
    public List<Integer> getIds() {
        List<Integer> result=new ArrayList<>();
        for (RelationUserDto dto : getData()) {
            if (dto.isChecked()){
                result.add(dto.getId());
            }
        }
        return result;
    }
}
