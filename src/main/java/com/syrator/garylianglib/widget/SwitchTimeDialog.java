/*
 * Shows two DateTimePickerView wheels in date mode, each ranging from a fixed start up to the
 * current moment, and returns their values on confirm as unpadded y-M-d strings. initView reads
 * the screen width from the inherited context, sizes both containers and configures each picker
 * through initDataView. It then wires cancel to dismiss, and wires confirm to format both values,
 * notify the listener and dismiss. There is no type or title handling here.
 */
package com.syrator.garylianglib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 起止日期选择dialog
 */
public class SwitchTimeDialog extends BaseDialog {


    private DateTimePickerView startDatePickerView;
    private DateTimePickerView endDatePickerView;
    private TextView tv_cancel;
    private TextView tv_confim;

    private LinearLayout ll_startPar;
    private LinearLayout ll_endPar;

    /**
     * Both are reassigned on every confirm before the listener is called.
     */
    String startTime;
    String endTime;


    public SwitchTimeDialog(Context context) {
        super(context);
    }


    private OnSelectedDateChangedListener onClickListener;


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_switch_time;
    }

    @Override
    protected void initView() {
        // context is not declared in this class, so it is inherited from BaseDialog. The
        // containers become width / 1.38 by width / 3.28, truncated: 782 by 329 on a 1080 px
        // screen.
        int width = DensityUtil.getScreenWidth(context);

        ll_startPar = (LinearLayout) findViewById(R.id.ll_startPar);
        startDatePickerView = (DateTimePickerView) findViewById(R.id.startDatePickerView);

        ll_endPar = (LinearLayout) findViewById(R.id.ll_endPar);
        endDatePickerView = (DateTimePickerView) findViewById(R.id.endDatePickerView);


        ll_startPar.getLayoutParams().width = (int) (width / 1.38);
        ll_startPar.getLayoutParams().height = (int) (width / 3.28);

        ll_endPar.getLayoutParams().width = (int) (width / 1.38);
        ll_endPar.getLayoutParams().height = (int) (width / 3.28);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confim = (TextView) findViewById(R.id.tv_confim);


        initDataView(startDatePickerView);
        initDataView(endDatePickerView);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values use the same y-M-d format, and the listener is called before
                // dismiss.
                startTime = getDateString(startDatePickerView.getSelectedDate());
                endTime = getDateString(endDatePickerView.getSelectedDate());

                if (onClickListener != null) {
                    onClickListener.onSelectedDateChanged(startTime, endTime);
                }
                dismiss();
                Log.e("信息", "startTime:" + startTime + "   endTime:" + endTime);
            }
        });


    }

    private void initDataView(DateTimePickerView datePickerView) {

        // Month index 1 is February, since Calendar months start at 0. Both the range end and the
        // initial selection are the current moment, and setType(3) is the date mode.
        datePickerView.setStartDate(new GregorianCalendar(1949, 1, 1, 21, 30));
        datePickerView.setSelectedDate(Calendar.getInstance());
        datePickerView.setEndDate(Calendar.getInstance());
        datePickerView.setType(3);

        //日期改变
        datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            // Wheel changes are only logged; confirm reads the final values from the pickers.
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                Log.e("信息", "dateString:" + getDateString(calendar));

            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    //获取日期
    private String getDateString(Calendar calendar) {
        // There is no zero padding: MONTH 0 and DAY_OF_MONTH 7 give y-1-7.
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        return y + "-" + (m + 1) + "-" + d;
    }


    /**
     * Keeps one listener; a later call replaces it, and null disables it.
     */
    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the start and end dates as y-M-d strings.
     */
    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(String startTime, String endTime);
    }


}
