/*
 * Asks the user to confirm an unbind action. Tapping confirm notifies an optional listener and
 * then closes the dialog, while tapping cancel only closes it. The layout comes from
 * getContentViewId and the buttons are wired in initView.
 */
package com.zenvilix.drill.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.widget.dialog.BaseDialog;
import com.zenvilix.drill.R;

public class UnbindUserDialog extends BaseDialog {

    /**
     * Optional; while it is null, confirm just closes the dialog.
     */
    private OnClickConfirmListener confirmListener;

    public UnbindUserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_unbind_dialog;
    }

    @Override
    protected void initView() {
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (confirmListener != null) {
                    confirmListener.onClickConfirm();
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not notify any listener; it only closes the dialog.
                dismiss();
            }
        });
    }


    public void setConfirmListener(OnClickConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnClickConfirmListener {
        void onClickConfirm();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

    }
}
