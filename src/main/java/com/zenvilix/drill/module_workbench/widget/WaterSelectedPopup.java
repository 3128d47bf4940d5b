/*
 * Popup filter form with a keyword field, two mutually exclusive toggles that set type to 2 or 1,
 * and a start/end date range picked through one PickTimerDialog. The choices live in the type,
 * startTime and endTime fields. The date dialog's callback updates both those fields and the two
 * date labels. Confirm hands keyword, type and range to the registered OnClickConfirmListener
 * without closing the popup. Showing without an anchor uses a scale animation, and showing against
 * an anchor slides in from a side chosen by the popup gravity.
 */
package com.zenvilix.drill.module_workbench.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.PickTimerDialog;
import com.zenvilix.drill.module_workbench.R;

import razerdp.basepopup.BasePopupWindow;

public class WaterSelectedPopup extends BasePopupWindow {

    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Stays 0 until a toggle is tapped, so confirm can report 0 when no direction was picked. It
     * becomes 2 for tv_out and 1 for tv_in.
     */
    private int type;
    /**
     * These are the range values passed on confirm. initView replaces the empty defaults before
     * any pick.
     */
    private String startTime = "";
    private String endTime = "";
    private PickTimerDialog pickTimerDialog;
    private OnClickConfirmListener onClickConfirmListener;
    private Context mContext;

    public WaterSelectedPopup(Context context) {
        super(context);
        mContext = context;
        // Gives a transparent background, no blur and fading on show and dismiss. initView runs
        // last because it looks up views in the dialog_water_selected layout.
        DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT;
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        setBlurBackgroundEnable(false);
        setPopupFadeEnable(true);
        initView();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_water_selected);
    }

    @Override
    public void showPopupWindow() {
        // The scale animations are set again here so that slide animations left by an earlier
        // anchored show do not carry over.
        setShowAnimation(getDefaultScaleAnimation());
        setDismissAnimation(getDefaultScaleAnimation(false));
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // The slide animations are rebuilt on every anchored show so they follow the current popup
        // gravity.
        initAnimate();
        super.showPopupWindow(anchorView);
    }

    private void initView() {
        // The dialog is created first so the tv_start and tv_end handlers always find it. Its
        // callback writes tvStart and tvEnd, which are assigned below, but it only fires after a
        // user pick, by which point both are set.
        initTimerDialog();
        EditText etKey = findViewById(R.id.et_key);
        TextView tvOut = findViewById(R.id.tv_out);
        TextView tvIn = findViewById(R.id.tv_in);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        // Both labels show today with dots as separators, the same separator the date callback
        // uses when it turns dashes into dots.
        tvStart.setText(DateUtils.longToDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        tvEnd.setText(DateUtils.longToDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        //未选日期时按显示的今天筛选
        startTime = endTime = DateUtils.getDateFormat(System.currentTimeMillis());
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);

        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                // Each toggle selects itself, deselects the other and swaps white and grey text,
                // so at most one is active at a time.
                tvOut.setSelected(true);
                tvOut.setTextColor(ResUtil.getColor(R.color.white));
                tvIn.setSelected(false);
                tvIn.setTextColor(ResUtil.getColor(R.color.color_a6a6a6));
            }
        });
        tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tvOut.setSelected(false);
                tvOut.setTextColor(ResUtil.getColor(R.color.color_a6a6a6));
                tvIn.setSelected(true);
                tvIn.setTextColor(ResUtil.getColor(R.color.white));
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing. The popup stays open either way, and
                // only cancel dismisses it.
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onClickConfirm(etKey.getText().toString(), type, startTime, endTime);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels open the same dialog, which reports start and end together.
                pickTimerDialog.show();
            }
        });
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimerDialog.show();
            }
        });
    }

    private void initTimerDialog() {
        pickTimerDialog = new PickTimerDialog(mContext, 2);
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String startTime, String endTime) {
                // The qualified names are needed because the callback parameters shadow the
                // fields. The stored values keep the dialog's format, and only the labels swap
                // dashes for dots.
                WaterSelectedPopup.this.startTime = startTime;
                WaterSelectedPopup.this.endTime = endTime;
                tvStart.setText(startTime.replace("-", "."));
                tvEnd.setText(endTime.replace("-", "."));
            }
        });
    }


    public interface OnClickConfirmListener {
        void onClickConfirm(String keyword, int type, String startTime, String endTime);
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }


    // Slide animations chosen from the popup gravity.
    private void initAnimate() {
        final int gravity = getPopupGravity();
        float fromXValue = 0f;
        float toXValue = 0f;
        float fromYValue = 0f;
        float toYValue = 0f;
        // For the horizontal offset, LEFT gives fromXValue 1, so the popup enters from one parent
        // width to the right and leaves back there. RIGHT gives -1, and any other horizontal
        // gravity leaves X at 0.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
            case Gravity.START:
                fromXValue = 1f;
                toXValue = 1f;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                fromXValue = -1f;
                toXValue = -1f;
                break;

        }
        // The vertical offset works the same way: TOP gives 1 (enter from one parent height
        // below), BOTTOM gives -1 (enter from above), and centre or any other value gives no
        // vertical motion. TOP|LEFT sets both offsets to 1, which gives a diagonal slide.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                fromYValue = 1f;
                toYValue = 1f;
                break;
            case Gravity.CENTER_VERTICAL:
                break;
            case Gravity.BOTTOM:
                fromYValue = -1f;
                toYValue = -1f;
                break;

        }
        // Show moves from the offset to rest and dismiss moves from rest back to the same offset,
        // which is why the from and to values are set equal above.
        setShowAnimation(createTranslateAnimate(fromXValue, 0f, fromYValue, 0f));
        setDismissAnimation(createTranslateAnimate(0, toXValue, 0, toYValue));
    }

    public Animation createTranslateAnimate(float fromXValue, float toXValue, float fromYValue, float toYValue) {
        float fromXDelta, toXDelta, fromYDelta, toYDelta;
        fromXDelta = fromXValue;
        toXDelta = toXValue;
        fromYDelta = fromYValue;
        toYDelta = toYValue;
        // RELATIVE_TO_PARENT makes each value a fraction of the parent's width or height, so 1
        // means one full parent size. The slide lasts 200 ms.
        TranslateAnimation tfrom = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, fromXDelta, TranslateAnimation.RELATIVE_TO_PARENT, toXDelta, TranslateAnimation.RELATIVE_TO_PARENT, fromYDelta, TranslateAnimation.RELATIVE_TO_PARENT, toYDelta);
        tfrom.setDuration(200);
        return tfrom;
    }

}
