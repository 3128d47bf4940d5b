/*
 * Confirmation dialog for unbinding a user, built from layout_unbind_dialog. initView wires
 * tv_confirm and tv_cancel. Confirm calls the optional listener and then dismisses, while cancel
 * only dismisses.
 */
package com.zenvilix.drill.module_device.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.widget.dialog.BaseDialog;
import com.zenvilix.drill.module_device.R;

/**
 * Describe：解绑用户确认弹窗
 */
public class UnbindUserDialog extends BaseDialog {

    /**
     * Optional; when it is null, confirm just closes the dialog.
     */
    private OnClickConfirmListener confirmListener;

    public UnbindUserDialog(Context context) {
        super(context);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    protected void initView() {
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onClickConfirm();
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_unbind_dialog;
    }

    /**
     * The click handler reads the field when tapped, so the listener can be set at any time before
     * confirm is pressed.
     */
    public void setConfirmListener(OnClickConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 确定监听
     * */
    public interface OnClickConfirmListener {
        void onClickConfirm();
    }
}
