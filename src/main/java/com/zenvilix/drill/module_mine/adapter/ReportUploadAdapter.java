/*
 * Lays out an upload grid with two row kinds chosen by the ReportUploadBean item type. CAN_ADD
 * rows show an uploaded image from its URL and take clicks on both the close button and the image.
 * CANNOT_ADD rows show a fixed add or upload icon. The constructor maps each kind to its layout,
 * and the type field picks square picture cells or wider certificate cells.
 */
package com.zenvilix.drill.module_mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.ReportUploadBean;

import java.util.List;

public class ReportUploadAdapter extends BaseMultiItemQuickAdapter<ReportUploadBean, BaseViewHolder> {
    private int width;
    private int type;//1：图片，2：证书

    public ReportUploadAdapter(int type, int width, @Nullable List<ReportUploadBean> data) {
        super(data);
        addItemType(ReportUploadBean.CAN_ADD, R.layout.item_report_upload);
        addItemType(ReportUploadBean.CANNOT_ADD, R.layout.item_img_view);
        this.width = width;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUploadBean item) {
        if (item.getItemType() == ReportUploadBean.CAN_ADD) {

            helper.addOnClickListener(R.id.iv_close)
            .addOnClickListener(R.id.iv_img);

            ImageView imageView = helper.getView(R.id.iv_img);
            RelativeLayout rl = helper.getView(R.id.rl);

            // Type 1 cells are square at width / 3.3, so 1080 gives 327 px; any other type uses
            // divisors 3.4 and 4.57, giving 317 by 236 px for 1080.
            if (type == 1) {
                rl.getLayoutParams().width = (int) (width / 3.3);
                rl.getLayoutParams().height = (int) (width / 3.3); // 1:1
                GlideUtil.setRoundedImage(mContext, item.getImgUrl(), imageView, R.drawable.icon_defaul_placeholder, 10);
            } else {
                rl.getLayoutParams().width = (int) (width / 3.4);
                rl.getLayoutParams().height = (int) (width / 4.57);
                GlideUtil.setRoundedImage(mContext, item.getImgUrl(), imageView, R.drawable.icon_defaul_placeholder, 10);
            }

        } else {
            // The CANNOT_ADD cell always uses the non-square size, whatever the type, and
            // registers only the image click, which lets the host react to a tap on it.
            LinearLayout ll = helper.getView(R.id.ll_root);
            helper.addOnClickListener(R.id.iv_img);
            ImageView imageView = helper.getView(R.id.iv_img);
            ll.getLayoutParams().width = (int) (width / 3.4);
            ll.getLayoutParams().height = (int) (width / 4.57);
            // Only the icon depends on type: the report add drawable for type 1, and the
            // certificate upload drawable for any other value.
            if (type == 1) {
                GlideUtil.setRoundedImage(mContext, R.drawable.icon_report_add, imageView, R.drawable.icon_defaul_placeholder, 10);
            } else {
                GlideUtil.setRoundedImage(mContext, R.drawable.icon_lyjk_upload_certificate, imageView, R.drawable.icon_defaul_placeholder, 10);
            }
        }
    }
}
