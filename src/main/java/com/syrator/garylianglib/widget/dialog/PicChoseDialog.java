/*
 * Camera-or-gallery chooser: each choice dismisses the dialog and then calls the matching listener
 * method, while cancel only dismisses. The listener is read at click time, so it must be set
 * before the user taps a choice.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.syrator.garylianglib.R;

/**
 * 拍照 / 相册选择
 */
public class PicChoseDialog extends BaseDialog {
    private OnClickListener onClickListener;

    public PicChoseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_pic_chose;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the caller starts the
            // camera or gallery.
            dismiss();
            onClickListener.onCamera();
        });
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            onClickListener.onPhoto();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnClickListener {
        void onCamera();

        void onPhoto();
    }
}
