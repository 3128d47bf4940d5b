/*
 * Shows report entries, each with a formatted creation time and a nested three-column grid of its
 * images. Every bind builds a fresh inner ImageViewRvAdapter over the item's image list. Tapping
 * an image gathers all image URLs of that row and opens the picture route at the tapped index. The
 * inner adapter is non-static so that it can read the outer width field to size its square
 * thumbnails.
 */
package com.zenvilix.drill.module_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.cusview.decoration.GridSpacingItemDecoration;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.entity.ReportDetailDto;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailRvAdapter extends BaseQuickAdapter<ReportDetailDto.ResultBean, BaseViewHolder> {

    private int width;

    public ReportDetailRvAdapter(int width, @Nullable List<ReportDetailDto.ResultBean> data) {
        super(R.layout.item_report_detail, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDetailDto.ResultBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new three-column GridLayoutManager is set on every bind, replacing the one a recycled
        // row already had.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Recycled rows keep their decorations, so the 10 dp spacing is added only once; adding it
        // on each bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Public.dp2px(mContext, 10), false));
        }

        //自定义适配器
        ImageViewRvAdapter imageViewRvAdapter = new ImageViewRvAdapter(null);
        helper.setText(R.id.tv_timer, StringUtil.getStringTime(item.getCreateTime()));
        recyclerView.setAdapter(imageViewRvAdapter);
        // The nested adapter is created with null data and gets this item's images only here.
        imageViewRvAdapter.setNewData(item.getImageList());

        imageViewRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the URL list from the nested adapter's current data, so the position
                // passed on matches the tapped image.
                List<String> piclis = new ArrayList<>();
                for (ReportDetailDto.ResultBean.ImageListBean bean : imageViewRvAdapter.getData()) {
                    piclis.add(bean.getImage());
                }
                // The URL list goes under "piclis" and the tapped position under "index"; the
                // target page must read those same keys.
                ARouter.getInstance()
                        .build("/ui/mine/activity/pic/PicActivity")
                        .withStringArrayList("piclis", (ArrayList<String>) piclis)
                        .withInt("index", position)
                        .navigation();
            }
        });
    }

    /**
     * Description:自定义适配器
     */
    public class ImageViewRvAdapter extends BaseQuickAdapter<ReportDetailDto.ResultBean.ImageListBean, BaseViewHolder> {

        public ImageViewRvAdapter(@Nullable List<ReportDetailDto.ResultBean.ImageListBean> data) {
            super(R.layout.item_img_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportDetailDto.ResultBean.ImageListBean item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            // Thumbnails are square at width / 3.5, so 1080 gives (int) 308.57 = 308 px, and are
            // rounded with 20.
            imageView.getLayoutParams().width = (int) (width / 3.5);
            imageView.getLayoutParams().height = (int) (width / 3.5);
            GlideUtil.setRoundedImage(mContext, item.getImage(), imageView, R.drawable.icon_defaul_placeholder, 20);
        }
    }
}
