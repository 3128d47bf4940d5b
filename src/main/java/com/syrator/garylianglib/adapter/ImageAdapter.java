/*
 * Shows a list of image URLs as square cells sized so three fit the given width, loading each
 * through GlideUtil with a placeholder.
 */
package com.syrator.garylianglib.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;

import java.util.List;

/**
 * 三列图片
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Total width in pixels shared by the three cells in a row.
     */
    private final int width;

    public ImageAdapter(int width, List<String> data) {
        super(R.layout.item_image, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Integer division: a width of 1080 gives 360-pixel squares, while 1000 gives 333 and
        // leaves 1 pixel over.
        imageView.getLayoutParams().width = width / 3;
        imageView.getLayoutParams().height = width / 3;
        GlideUtil.setImage(mContext, item, imageView, R.drawable.icon_defaul_placeholder);
    }
}
