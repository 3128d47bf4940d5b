/*
 * Horizontal row of equally weighted text tabs, kept in sync with a ViewPager both ways: tapping a
 * tab selects its page, and page changes restyle the tabs. setViewPager builds the tabs from
 * titles. setCurrentTab marks the chosen tab in bold with the home color and moves the pager if it
 * differs.
 */
package com.syrator.garylianglib.widget.flytablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * 与 ViewPager 联动的标签栏
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        // Clears previous tabs, so a repeated call rebuilds the row from the new titles.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // A final copy of i is needed for the lambda to capture.
            int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        // Highlights the tab for the page already shown.
        setCurrentTab(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(ResUtil.getColor(i == index ? R.color.color_home : R.color.color_404040));
            tab.setTypeface(Typeface.defaultFromStyle(i == index ? Typeface.BOLD : Typeface.NORMAL));
        }
        // The check ends the round trip: setCurrentItem fires onPageSelected, which calls back
        // here with the same index, and then nothing moves.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }
}
