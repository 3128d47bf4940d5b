/*
 * Shows city groups as rows, each with a header taken from getFirst and a nested vertical list of
 * that group's children, and reports which child was tapped. The outer convert hides the header
 * when the previous row has the same getFirst value, so rows with equal keys must sit next to each
 * other in the data. Each bind builds a fresh InnerAdapter over the row's children and forwards
 * child taps to the listener set through setOnClickCityListener.
 */
package com.zenvilix.drill.module_workbench.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.entity.CityDto;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<CityDto, BaseViewHolder> {
    private OnClickCityListener onClickCityListener;

    public CityListAdapter(@Nullable List<CityDto> data) {
        super(R.layout.item_city_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDto item) {
        TextView tvHead = helper.getView(R.id.mHead);
        tvHead.setText(item.getFirst());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A header shows only where a run of equal getFirst values starts. For keys A, A, B the
        // headers appear at positions 0 and 2, and the one at position 1 is GONE. Position 0 has
        // no previous item to compare with, so its header always shows.
        if (helper.getLayoutPosition() == 0) {
            tvHead.setVisibility(View.VISIBLE);
            tvHead.setText(item.getFirst());
        } else if (getData().get(helper.getLayoutPosition() - 1).getFirst().equals(item.getFirst())) {
            tvHead.setVisibility(View.GONE);
        } else {
            tvHead.setVisibility(View.VISIBLE);
            tvHead.setText(item.getFirst());
        }
        List<CityDto.ChildrenBean> childrenBeans = item.getChildren();
        InnerAdapter innerAdapter = new InnerAdapter(childrenBeans);
        recyclerView.setAdapter(innerAdapter);
        // Taps are dropped while no listener is set. The bean is read from the inner adapter, so
        // it is the child that was tapped.
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onClickCityListener != null) {
                    onClickCityListener.onClickCity(innerAdapter.getItem(position));
                }
            }
        });

    }

    /**
     * Binds only each child's name into item_city and has no click logic of its own.
     */
    private class InnerAdapter extends BaseQuickAdapter<CityDto.ChildrenBean, BaseViewHolder> {
        public InnerAdapter(@Nullable List<CityDto.ChildrenBean> data) {
            super(R.layout.item_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityDto.ChildrenBean item) {
            helper.setText(R.id.tv_titleName, item.getName());
        }
    }

    public void setOnClickCityListener(OnClickCityListener onClickCityListener) {
        this.onClickCityListener = onClickCityListener;
    }

    public interface OnClickCityListener {
        void onClickCity(CityDto.ChildrenBean bean);
    }
}
