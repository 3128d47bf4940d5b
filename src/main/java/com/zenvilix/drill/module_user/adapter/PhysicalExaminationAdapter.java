/*
 * Shows physical examination records where each card displays either a left-eye panel or a
 * right-eye panel, chosen by the record's type. Both panels are filled on every bind, so only
 * visibility differs between the two cases. Each value is prefixed with a short tag such as （AL）
 * or （CM） that names the measure or its unit.
 */
package com.zenvilix.drill.module_user.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.entity.PhysicalDto;

import java.util.List;

public class PhysicalExaminationAdapter extends BaseQuickAdapter<PhysicalDto.ResultBean, BaseViewHolder> {

    public PhysicalExaminationAdapter(@Nullable List<PhysicalDto.ResultBean> data) {
        super(R.layout.item_train_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhysicalDto.ResultBean data) {
        LinearLayout leftLin = holder.getView(R.id.ll_left);
        LinearLayout rightLin = holder.getView(R.id.ll_right);
        // Type "1" shows the left panel; every other value shows the right. Both branches set both
        // visibilities, so a recycled card never keeps its previous side. getType() must be
        // non-null, because equals is called on it.
        if (data.getType().equals("1")) {
            leftLin.setVisibility(View.VISIBLE);
            rightLin.setVisibility(View.GONE);
        } else {
            leftLin.setVisibility(View.GONE);
            rightLin.setVisibility(View.VISIBLE);
        }

        // The date header uses createTime with the same patterns as the other record adapters:
        // "MM月 yyyy", "dd", and a weekday from changeWeekDay.
        holder.setText(R.id.tv_timer, DateUtils.longToDate(data.getCreateTime(), "MM月 yyyy"));
        holder.setText(R.id.tv_day, DateUtils.longToDate(data.getCreateTime(), "dd"));
        holder.setText(R.id.tv_week, DateUtils.changeWeekDay(data.getCreateTime(), "yyyy-MM-dd"));

        // These are the left-eye readings. String concatenation turns a null getter result into
        // the text "null" after the tag.
        holder.setText(R.id.tv_optic_axis, "（AL） " + data.getLeftEyeAxis())
                .setText(R.id.tv_horizontal_corneal_curvature, "（K1） " + data.getLeftCornealCurvatureLevel())
                .setText(R.id.tv_vertical_corneal_curvature, "（K2） " + data.getLeftCornealCurvatureVertical())
                .setText(R.id.tv_myopia, "（S） " + data.getLeftDiopter())
                .setText(R.id.tv_eye_astigmatism, "（C） " + data.getLeftAstigmatism())
                .setText(R.id.tv_stature, "（CM） " + data.getHeight())
                .setText(R.id.tv_weight, "（Kg） " + data.getWeight());

        // This panel mirrors the left one with the right-eye getters. Height and weight use the
        // same shared getters as the left panel, so those two lines read the same whichever side
        // is shown.
        holder.setText(R.id.tv_optic_axis_right, "（AL） " + data.getRightEyeAxis())
                .setText(R.id.tv_horizontal_corneal_curvature_right, "（K1） " + data.getRightCornealCurvatureLevel())
                .setText(R.id.tv_vertical_corneal_curvature_right, "（K2） " + data.getRightCornealCurvatureVertical())
                .setText(R.id.tv_myopia_right, "（S） " + data.getRightDiopter())
                .setText(R.id.tv_eye_astigmatism_right, "（C） " + data.getRightAstigmatism())
                .setText(R.id.tv_stature_right, "（CM） " + data.getHeight())
                .setText(R.id.tv_weight_right, "（Kg） " + data.getWeight());
    }
}
