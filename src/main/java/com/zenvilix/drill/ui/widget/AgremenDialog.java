/*
 * Shows a consent message in which the two bracketed titles are tappable links, each opening
 * WebActivity with a "type" extra of 1 or 2, and forwards confirm and cancel button taps to an
 * optional listener. The layout comes from getContentViewId and all wiring happens in initView.
 * The button handlers only notify the listener and do not dismiss the dialog, so closing it is
 * left to the listener.
 */
package com.zenvilix.drill.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.widget.dialog.BaseDialog;
import com.zenvilix.drill.R;
import com.zenvilix.drill.module_mine.ui.activity.WebActivity;

public class AgremenDialog extends BaseDialog {

    /**
     * Optional callback; while it is null, both buttons do nothing when tapped.
     */
    OnClickListener onClickListener;

    public AgremenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_agrement;

    }

    @Override
    protected void initView() {

        // Forwards the tap to confirm(); without a listener the tap is ignored.
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.confirm();
                }
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });

        TextView message = (TextView) findViewById(R.id.message);


        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("感谢您使用示例APP，在您使用本软件过程中，我们可能会对您的部分个人信息进行收集，使用和共享。请您仔细阅读《用户协议》和《隐私政策》，并确定完全了解我们对您个人信息的处理规则。如您同意“用户协议”与“隐私政策”，请点击“同意”开始接受我们的服务。");
        // The first 《 marks the first link; the span length of 6 covers 《 plus four characters
        // plus 》, so editing the text means keeping these titles six characters long or changing
        // the offsets. If no 《 is found, indexOf gives -1 and setSpan rejects the negative start.
        int agreementStart = spannableString.toString().indexOf("《");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebActivity.class);
                // Type 1 selects the first linked page in WebActivity; the second span passes 2.
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed blue with no underline, overriding the default link
                // styling applied by the super call.
                ds.setColor(Color.parseColor("#1170ff"));
                ds.setUnderlineText(false);
            }
        }, agreementStart, agreementStart + 6, 0);
        // lastIndexOf picks the second 《, which starts the second title; this relies on the text
        // holding exactly two such brackets.
        int privacyStart = spannableString.toString().lastIndexOf("《");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1170ff"));
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyStart + 6, 0);
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans, so
        // the links would show but not respond.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

    }

    public interface OnClickListener {
        void confirm();

        void onCancel();
    }
}
