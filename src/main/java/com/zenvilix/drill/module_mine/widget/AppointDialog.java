/*
 * Dialog with name and phone fields and a confirm button. On confirm it passes both trimmed values
 * to the registered OnClickAppointListener. No validation happens here.
 */
package com.zenvilix.drill.module_mine.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.garylianglib.widget.dialog.BaseDialog;
import com.zenvilix.drill.module_mine.R;

/**
 * 预约弹窗：填写姓名、手机号后确认
 */
public class AppointDialog extends BaseDialog {
    private EditText etName;
    private EditText etPhone;
    private OnClickAppointListener onClickAppointListener;

    public AppointDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_appoint;
    }

    @Override
    protected void initView() {
        // The fields are looked up once here and read when confirm is clicked.
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing. The listener is read at click time,
                // so it can be set before or after the dialog is shown.
                if (onClickAppointListener != null) {
                    onClickAppointListener.onAppoint(etName.getText().toString().trim(), etPhone.getText().toString().trim());
                }
            }
        });
    }

    public void setOnClickAppointListener(OnClickAppointListener onClickAppointListener) {
        this.onClickAppointListener = onClickAppointListener;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public interface OnClickAppointListener {
        /**
         * Both values are trimmed but may be empty strings, so any checks fall to the implementer.
         */
        void onAppoint(String name, String mobile);
    }
}
