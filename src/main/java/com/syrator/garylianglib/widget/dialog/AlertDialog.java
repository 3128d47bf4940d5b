/*
 * Confirm or cancel dialog built on BaseDialog. Setters store the message and listener, and
 * initView applies them once the layout is inflated. BaseDialog calls initView from onCreate, so
 * setMessage must come before the first show to take effect.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * 确认 / 取消提示框
 */
public class AlertDialog extends BaseDialog {
    private String message;
    private OnClickListener onClickListener;

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // The listener is read at click time, so it may be set after showing; neither button
        // dismisses the dialog.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onPositiveClick(v);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.OnNegativeClic(v);
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The show and dismiss hooks are required by BaseDialog's listener interfaces and do nothing
     * here.
     */
    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnClickListener {
        void onPositiveClick(android.view.View view);

        void OnNegativeClic(android.view.View view);
    }
}
