/*
 * Page transformer that shrinks and fades pages linearly with their distance from the center slot.
 */
package com.syrator.garylianglib.widget.cusview.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 画廊切换：当前页原大，两侧页缩小变淡
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The offset is clamped to 1, so pages beyond one slot stay at 0.85 scale and 0.6 alpha;
        // at position 0.5, scale is 0.925 and alpha 0.8.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
