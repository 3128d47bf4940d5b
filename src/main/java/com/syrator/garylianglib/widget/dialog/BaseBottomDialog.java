/*
 * Base for themed dialogs pinned to the bottom of the screen at full width. Subclasses give a
 * layout id and set up views in initView, which onCreate runs after the content view is set. The
 * dialog registers itself as its own show and dismiss listener, so subclasses implement both
 * callbacks.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * 底部弹窗基类：第一次显示时设置布局并初始化
 */
public abstract class BaseBottomDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width with wrap-content height lets the layout decide how tall the sheet is.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token tells the input method which window's keyboard to hide.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
