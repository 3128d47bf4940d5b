/*
 * Base for centered dialogs with no title and a transparent window background, so the layout
 * supplies its own shape. It registers itself as its show and dismiss listener. onCreate inflates
 * getContentViewId before calling initView, so subclass views exist when initView runs.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

/**
 * 弹窗基类：第一次显示时设置布局并初始化
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(getContentViewId());
        initView();
    }

    protected abstract int getContentViewId();

    protected abstract void initView();
}
