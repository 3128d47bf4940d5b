/*
 * Tip dialog assembled in code by its Builder: create builds a vertical, centered layout with an
 * optional spinner and tip text. The icon type decides both cancelability and whether a spinner is
 * shown. The success and fail types add no icon view, only the text.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中 / 成功 / 失败提示框
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        // The title feature is requested in the constructor, before create sets any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        /**
         * Defaults to 0, which matches none of the three constants and behaves like success or
         * fail: cancelable, with no spinner.
         */
        private int iconType;
        private String tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            // A loading tip cannot be dismissed by back or by touching outside; the caller must
            // dismiss it.
            dialog.setCancelable(iconType != ICON_TYPE_LOADING);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            if (iconType == ICON_TYPE_LOADING) {
                layout.addView(new ProgressBar(context));
            }
            // Null text adds no label, so a loading dialog without text shows only the spinner.
            if (tipWord != null) {
                TextView tip = new TextView(context);
                tip.setText(tipWord);
                layout.addView(tip);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
