/*
 * Bottom-anchored, full-width dialog showing a view supplied by the caller.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹窗，内容由调用方给出
 */
public class CustomBottomDialog extends Dialog {
    private View view;

    public CustomBottomDialog(Context context) {
        super(context);
    }

    /**
     * Call this before the first show, because onCreate reads the view only once.
     */
    public void setView(View view) {
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title must happen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with wrap-content height sizes the window to the supplied view.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
