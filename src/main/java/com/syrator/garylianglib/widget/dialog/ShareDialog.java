/*
 * Share choice dialog that reports 1 for the WeChat row and 2 for the QQ row to its listener;
 * cancel dismisses.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.syrator.garylianglib.R;

/**
 * 分享方式：1 微信，2 QQ
 */
public class ShareDialog extends BaseDialog {
    private OnShareClickListener onShareClickListener;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView() {
        // Choices do not dismiss the dialog, and the listener is read on click, so it must be set
        // before a choice is tapped.
        findViewById(R.id.tv_wechat).setOnClickListener(v -> onShareClickListener.onShared(1));
        findViewById(R.id.tv_QQ).setOnClickListener(v -> onShareClickListener.onShared(2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    /**
     * The show and dismiss hooks do nothing here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnShareClickListener {
        void onShared(int shareType);
    }
}
