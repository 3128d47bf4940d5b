/*
 * Bottom dialog for typing and publishing a comment. initView wires the publish button to hand the
 * current text to the registered listener, and a watcher updates a counter label after each edit.
 * It also focuses the input with the soft keyboard forced visible, and dismissing the dialog hides
 * the keyboard again.
 */
package com.zenvilix.drill.module_home.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

public class CommentDialog extends BaseBottomDialog {

    private OnClickPublishListener onClickPublishListener;
    private EditText etContent;

    public CommentDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }

    @Override
    protected void initView() {
        TextView tvPublish = findViewById(com.zenvilix.drill.module_home.R.id.tv_publish);
        TextView tvNum = findViewById(com.zenvilix.drill.module_home.R.id.tv_num);
        etContent = findViewById(com.zenvilix.drill.module_home.R.id.et_content);

        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: tapping publish before setOnClickPublishListener is
                // called does nothing. The text is passed as it stands, even when empty.
                if (onClickPublishListener != null)
                    onClickPublishListener.onPublish(etContent.getText().toString());
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length over a fixed 100, e.g. "12/100" after 12 characters
                // are typed; nothing here stops input beyond 100.
                tvNum.setText(etContent.getText().toString().length() + "/100");
            }
        });

        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();

        // Works with the requestFocus call above so the keyboard is shown as soon as the dialog
        // window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getContentViewId() {
        return com.zenvilix.drill.module_home.R.layout.layout_comment_dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the keyboard so it does not stay on screen after the dialog closes.
        hideSoftKeyboard(etContent);
    }

    public void setOnClickPublishListener(OnClickPublishListener onClickPublishListener) {
        this.onClickPublishListener = onClickPublishListener;
    }

    public interface OnClickPublishListener {
        void onPublish(String content);
    }
}
