/*
 * ProgressBar subclass with only the XML constructor, used from layouts as a loading spinner.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中转圈
 */
public class QMUILoadingView extends ProgressBar {

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
