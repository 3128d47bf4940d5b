/*
 * Opens the platform DatePickerDialog, starting on today with earlier days blocked. The picked day
 * goes to the caller as a zero-padded "yyyy-MM-dd" string together with the picker view. Each call
 * builds and shows a new dialog.
 */
package com.zenvilix.drill.module_mine.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择（yyyy-MM-dd），用于营业执照到期日期
 */
public class TimePickerBuilder {

    private final Activity activity;

    public TimePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void initDatePicker(String title, final onClickListener listener) {
        // now gives the starting selection, and the same instant minus one second becomes the
        // picker's minimum, so today stays selectable and earlier days do not.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    // DatePicker months are 0-based, hence month + 1. Year y, month 0, day 5
                    // becomes "y-01-05". Locale.CHINA fixes the digit style whatever the device
                    // locale.
                    listener.onClick(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth), view);
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        //到期日期不早于今天
        dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        dialog.setTitle(title);
        dialog.show();
    }

    public interface onClickListener {
        void onClick(String time, View view);
    }
}
