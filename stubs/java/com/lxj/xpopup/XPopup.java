/*
 * The Builder carries only the touch-outside flag to the popup. popupAnimation and
 * hasStatusBarShadow drop their values, which XPopup applies to the popups it shows.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup (not served): a confirm box, a centred list, or the caller's own popup.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        /**
         * Only dismissOnTouchOutside is copied onto the popup, whereas XPopup hands the custom
         * popup all of the builder's settings.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancel, CharSequence confirm,
                                       OnConfirmListener listener) {
            return asConfirm(title, content, cancel, confirm, listener, null, false);
        }

        /** Title, message, and cancel / confirm buttons. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancel, CharSequence confirm,
                                       OnConfirmListener listener, OnCancelListener cancelListener, boolean isHideCancel) {
            Panel popup = new Panel(context, title);
            popup.body.addView(text(content));
            LinearLayout buttons = new LinearLayout(context);
            TextView cancelButton = text(cancel);
            TextView confirmButton = text(confirm);
            cancelButton.setOnClickListener(v -> {
                popup.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
            cancelButton.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            confirmButton.setOnClickListener(v -> {
                popup.dismiss();
                listener.onConfirm();
            });
            buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            popup.body.addView(buttons);
            return asCustom(popup);
        }

        /** Title and a list; a tap picks an item. */
        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            Panel popup = new Panel(context, title);
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            list.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                listener.onSelect(position, data[position]);
            });
            popup.body.addView(list);
            return asCustom(popup);
        }

        private TextView text(CharSequence value) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 24, 24, 24);
            return view;
        }
    }

    /** A white panel with an optional title. */
    private static class Panel extends BasePopupView {
        final LinearLayout body;

        Panel(Context context, CharSequence title) {
            super(context);
            body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setBackgroundColor(0xFFFFFFFF);
            if (title != null && title.length() > 0) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(24, 24, 24, 24);
                body.addView(titleView);
            }
            addView(body);
        }
    }
}
