/*
 * Shows one DateTimePickerView and, on confirm, returns its value as a single formatted string.
 * type chooses the mode: 1 and 2 give a date range ending now, and any other value gives a
 * same-day time range with the open-time label. Confirm formats 1 as unpadded y-M-d, 2 as
 * yyyy-MM-dd and 3 as HH:mm. initView finds and sizes the views, configures the picker through
 * initDataView, and wires cancel and confirm; confirm calls the listener, then dismisses.
 */
package com.syrator.garylianglib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 选择指定时间
 */
public class PickTimerDialog2 extends BaseDialog {

    private DateTimePickerView startDatePickerView;
    private TextView tv_cancel;
    private TextView tv_confim;

    private LinearLayout ll_startPar;
    private TextView tv_start;
    private TextView tv_title;
    /**
     * startTime is set only by confirm. For types other than 1 to 3 it keeps its earlier value,
     * which is null at first.
     */
    String startTime;
    String endTime;

    private int type;  //1:yyyy-M-d  2:yyyy-MM-dd  3:HH:mm

    public PickTimerDialog2(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }


    private OnSelectedDateChangedListener onClickListener;

    /**
     * initView reads the screen width through this field; the constructor assigns it after super.
     */
    private Context context;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_picktime2;
    }

    @Override
    protected void initView() {
        // The container becomes width / 1.38 by width / 3.28, truncated: 782 by 329 on a 1080 px
        // screen.
        int width = DensityUtil.getScreenWidth(context);

        ll_startPar = (LinearLayout) findViewById(R.id.ll_startPar);
        startDatePickerView = (DateTimePickerView) findViewById(R.id.startDatePickerView);


        ll_startPar.getLayoutParams().width = (int) (width / 1.38);
        ll_startPar.getLayoutParams().height = (int) (width / 3.28);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confim = (TextView) findViewById(R.id.tv_confim);

        // tv_start must be found before initDataView runs, because its time branch sets this
        // label's text.
        tv_start = (TextView) findViewById(R.id.tv_start);

        tv_title = (TextView) findViewById(R.id.tv_title);

        initDataView(startDatePickerView);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The format follows type; for any other value startTime is left unchanged.
                switch (type) {
                    case 1:
                        startTime = getDateString(startDatePickerView.getSelectedDate());
                        break;
                    case 2:
                        startTime = getyyyyMMddString(startDatePickerView.getSelectedDate());
                        break;
                    case 3:
                        startTime = getTimeString(startDatePickerView.getSelectedDate());
                        break;
                }

                if (onClickListener != null) {
                    onClickListener.onSelectedDateChanged(startTime);
                }
                dismiss();
                Log.e("信息", "startTime:" + startTime + "   endTime:" + endTime);
            }
        });


    }

    /**
     * Sets the picker's range, selection and mode from type, using setType(3) for dates and
     * setType(4) for time of day.
     */
    private void initDataView(DateTimePickerView datePickerView) {
        switch (type) {
            case 1:
            case 2:
                // Calendar months are 0-based, so month 1 here is February; the range ends at the
                // current moment, and the selection starts there.
                datePickerView.setStartDate(new GregorianCalendar(1949, 1, 1, 21, 30));
                datePickerView.setSelectedDate(Calendar.getInstance());
                datePickerView.setEndDate(Calendar.getInstance());
                datePickerView.setType(3);
                break;
            default:
                tv_start.setText(ResUtil.getString(R.string.open_time));

                // The time range covers 00:00 to 23:59 of today, with 09:00 preselected.
                Calendar now = Calendar.getInstance();
                datePickerView.setStartDate(new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0));
                datePickerView.setSelectedDate(new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 9, 00));
                datePickerView.setEndDate(new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 23, 59));
                datePickerView.setType(4);
                break;
        }


        //日期改变
        datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            // Wheel changes are only logged as y-M-d; the value actually used is read on confirm.
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                Log.e("信息", "dateString:" + getDateString(calendar));

            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Applied when onShow runs and only if title is not empty, so setTitle should be called
        // before showing.
        if (StringUtil.isNotEmpty(title)) {
            tv_title.setText(title);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    //获取日期
    private String getDateString(Calendar calendar) {
        // m + 1 turns the 0-based month into 1 to 12, so MONTH 2 and day 5 give y-3-5.
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        return y + "-" + (m + 1) + "-" + d;
    }

    private String getyyyyMMddString(Calendar calendar) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        // Zero-pads month and day: MONTH 8 and day 9 give y-09-09.
        return y + "-" + (m + 1 < 10 ? "0" + (m + 1) : (m + 1)) + "-" + (d < 10 ? "0" + (d) : (d));
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    //获取时分
    private String getTimeString(Calendar calendar) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        // HOUR_OF_DAY runs from 0 to 23, so hour 0 and minute 0 give 00:00.
        return (hh < 10 ? "0" + hh : hh) + ":" + (mm < 10 ? "0" + mm : mm);
    }

    /**
     * Holds a single listener; a new call replaces it.
     */
    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the single formatted value.
     */
    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(String startTime);
    }


}
