/*
 * Binds sales records grouped by month. Each outer row shows a year-month header when it starts a
 * new month, plus a nested list built by DataAdapter. The nested list holds exactly one
 * SonDataBean, made from the row's id, creation time, order number and records. DataAdapter
 * renders each record in it as a cover image with three label/value lines. A tap on the nested
 * entry passes the record id to the listener set through setOnClickDataItemListener, and with no
 * listener the tap is ignored.
 */
package com.zenvilix.drill.module_workbench.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.entity.SaleBean;
import com.zenvilix.drill.module_workbench.entity.SaleRecordListDto;

import java.util.ArrayList;
import java.util.List;

public class SaleRecordAdapter extends BaseQuickAdapter<SaleRecordListDto.ResultBean, BaseViewHolder> {
    /**
     * This field is package-private and may be null. It is read at tap time, so a listener set
     * after binding still takes effect.
     */
    OnClickDataItemListener onClickDataItemListener;
    private int width;

    public SaleRecordAdapter(int width, @Nullable List<SaleRecordListDto.ResultBean> data) {
        super(R.layout.item_sale_record, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleRecordListDto.ResultBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        // The header shows only where a month changes: for values X, X, Y it appears at positions
        // 0 and 2. Records of the same month must therefore sit next to each other in the data.
        // Position 0 has no previous item, so its header always shows.
        if (helper.getLayoutPosition() == 0) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.getYearMonth());
        } else if (getData().get(helper.getLayoutPosition() - 1).getYearMonth().equals(item.getYearMonth())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.getYearMonth());
        }

        RecyclerView recyclerView = helper.getView(R.id.recyview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled by setNewData below, after the click listener has
        // been attached.
        DataAdapter dataAdapter = new DataAdapter(null);
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onClickDataItemListener != null) {
                    // The position is within the nested list, which holds one entry, so the id
                    // sent is the outer row's id.
                    onClickDataItemListener.onClickItem(dataAdapter.getItem(position).getId());
                }
            }
        });
        List<SaleBean.SonDataBean> data = new ArrayList<>();
        // Wraps the outer row into the single nested entry that DataAdapter renders, passing its
        // records list along.
        data.add(new SaleBean.SonDataBean(item.getId(), item.getCreateTime(), item.getOrderNo(), item.getRecords()));
        dataAdapter.setNewData(data);
    }

    /**
     * It is a non-static inner class, so it reads the outer adapter's width when sizing covers.
     */
    class DataAdapter extends BaseQuickAdapter<SaleBean.SonDataBean, BaseViewHolder> {

        LinearLayout llParent;
        /**
         * Points at the line container of the record being built. createView writes into it, so it
         * must be set before each call.
         */
        LinearLayout llSon;

        public DataAdapter(@Nullable List<SaleBean.SonDataBean> data) {
            super(R.layout.item_record_sale_data, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleBean.SonDataBean item) {
            helper.setText(R.id.tv_no, ResUtil.getString(R.string.workbench_title_36) + item.getOrderNo())
                    .setText(R.id.tv_time, ResUtil.getString(R.string.workbench_title_37) + DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            llParent = helper.getView(R.id.ll_parent);
            // Removes blocks left over from a recycled row. Each record then adds one freshly
            // inflated block.
            llParent.removeAllViews();
            for (int i = 0; i < item.getRecords().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sale_record_data, null);
                ImageView imageView = view.findViewById(R.id.iv_cover);
                // Cover size comes from the outer adapter's width: a width of 1080 gives 112 by
                // 123 px.
                imageView.getLayoutParams().width = (int) (width / 9.61);
                imageView.getLayoutParams().height = (int) (width / 8.72);
                GlideUtil.setImage(mContext, item.getRecords().get(i).getCoverImg(), imageView, R.drawable.icon_empty);

                llSon = view.findViewById(R.id.ll_son_parent);

                List<String> titles = new ArrayList<>();
                titles.add(ResUtil.getString(R.string.workbench_product_title_1));
                titles.add(ResUtil.getString(R.string.workbench_product_title_2));
                titles.add(ResUtil.getString(R.string.workbench_product_title_5));

                List<String> values = new ArrayList<>();
                values.add(item.getRecords().get(i).getProductModelNum());
                values.add(item.getRecords().get(i).getProductName());
                values.add(item.getRecords().get(i).getChangeNum() + ResUtil.getString(R.string.workbench_title_38));

                // Fills llSon for this record before the block is added to llParent.
                createView(titles, values);

                llParent.addView(view);
            }
        }

        /**
         * Unlike the other createView methods, this one colours no line and does not clear llSon,
         * because each block it writes into is freshly inflated.
         */
        private void createView(List<String> titles, List<String> values) {
            for (int i = 0; i < titles.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                tv_title.setText(titles.get(i));
                tv_content.setText(values.get(i));
                llSon.addView(view);
            }
        }
    }

    public void setOnClickDataItemListener(OnClickDataItemListener onClickDataItemListener) {
        this.onClickDataItemListener = onClickDataItemListener;
    }

    public interface OnClickDataItemListener {
        void onClickItem(int id);
    }
}
