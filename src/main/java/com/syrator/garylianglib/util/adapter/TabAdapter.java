/*
 * Binds Tabdto items into a horizontal row of equal-width tabs and highlights the one at the
 * selected index. Each bind sizes the tab to the screen width divided by size, sizes its underline
 * from the item's width, and shows a count badge when the count is positive. setIndex changes the
 * selection and rebinds every row, so only one tab is highlighted at a time.
 */
package com.syrator.garylianglib.util.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<Tabdto, BaseViewHolder> {
    private int index = 0;
    /**
     * Number of equal slots across the screen; it must be non-zero or the width division in
     * convert throws ArithmeticException.
     */
    private int size;

    public TabAdapter(List<Tabdto> data, int size) {
        super(R.layout.item_view_tab, data);
        this.size = size;
    }

    /**
     * No range check is made, and an index that matches no position leaves every tab unselected.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Tabdto item) {
        helper.setText(R.id.tab_tv, item.getName());
        TextView mBaseTxtTab = helper.getView(R.id.tv_tagCount);
        TextView mTvTab = helper.getView(R.id.tab_tv);
        View mHintView = helper.getView(R.id.line_iv);
        RelativeLayout relativeLayoutTab = helper.getView(R.id.rl_tabLine);
        // Comparing against the adapter position means the highlight follows the current layout
        // position after setIndex rebinds.
        if (index == helper.getAdapterPosition()) {
            mHintView.setVisibility(View.VISIBLE);
            mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvTab.setTextColor(ResUtil.getColor(R.color.color_home));
        } else {
            mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE keeps the underline's space, so selected and unselected tabs keep the same
            // height.
            mHintView.setVisibility(View.INVISIBLE);
            mTvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvTab.setTextColor(ResUtil.getColor(R.color.color_404040));
        }
        RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) relativeLayoutTab.getLayoutParams();
        // For example, a 1080 px wide screen with size 4 gives each tab 270 px.
        ps.width = DensityUtil.getScreenWidth(mContext) / size;
        relativeLayoutTab.setLayoutParams(ps);
        RelativeLayout.LayoutParams ps1 = (RelativeLayout.LayoutParams) mHintView.getLayoutParams();
        // The item width is added as pixels to 10 dp converted to pixels, so the underline
        // overhangs the text on both sides.
        ps1.width = item.getWidth() + DensityUtil.dpToPx(10);
        mHintView.setLayoutParams(ps1);
        // A count of zero or less hides the badge but keeps its space.
        if (item.getTabCont() > 0) {
            mBaseTxtTab.setVisibility(View.VISIBLE);
            mBaseTxtTab.setText(String.valueOf(item.getTabCont()));
        } else {
            mBaseTxtTab.setVisibility(View.INVISIBLE);
        }
    }

}
