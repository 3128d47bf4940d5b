/*
 * Plain ViewPager subclass with only the XML constructor, so it is inflated from layouts rather
 * than built in code.
 */
package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊式 ViewPager（两侧露出相邻页，由布局的 clipChildren 与页边距决定）
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
