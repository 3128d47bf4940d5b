/*
 * Shows the dialog_success layout by returning its id from getContentViewId. Its initView, onShow
 * and onDismiss hooks do nothing, so it has no views, listeners or callbacks of its own.
 */
package com.syrator.garylianglib.widget;

import android.content.Context;
import android.content.DialogInterface;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class SuccessDialog extends BaseDialog {

    public SuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
