/*
 * Binds each report list entry to an item_report_rv row, showing a circular avatar sized from the
 * given width, the name with the gender, the age followed by a suffix, and an upload count.
 */
package com.zenvilix.drill.module_mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.ReportListDto;

import java.util.List;

public class ReportRvadapter extends BaseQuickAdapter<ReportListDto.ResultBean, BaseViewHolder> {
    private int width;

    public ReportRvadapter(int width, @Nullable List<ReportListDto.ResultBean> data) {
        super(R.layout.item_report_rv, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListDto.ResultBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // The avatar is square at width / 7.21; for 1080 that is (int) 149.79 = 149 px.
        imageView.getLayoutParams().width = (int) (width / 7.21);
        imageView.getLayoutParams().height = (int) (width / 7.21);
        GlideUtil.setImageCircle(mContext, item.getAvatar(), imageView, R.drawable.icon_defaul_placeholder);
        // Sex 0 maps to main_gender_1, and every other value, unknown ones included, maps to
        // main_gender_2.
        String sex = item.getSex() == 0 ? ResUtil.getString(R.string.main_gender_1) : ResUtil.getString(R.string.main_gender_2);
        // The name and gender are joined with a full-width comma, and the age and upload count are
        // combined with their string resources.
        helper.setText(R.id.tv_title, item.getRealName() + "，" + sex)
                .setText(R.id.tv_secTitle, item.getAge() + ResUtil.getString(R.string.main_age))
                .setText(R.id.tv_uploadNum, ResUtil.getString(R.string.main_upload_num) + item.getNum());
    }
}
