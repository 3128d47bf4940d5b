/*
 * Row of NumberPicker wheels, created by setType, that edit one Calendar selection kept between a
 * start and an end. Every setter and wheel change ends in updatePickers, which clamps the
 * selection into range and resets each wheel's limits; a wheel is held to the start or end only
 * while all wheels to its left equal that boundary. Calendars are cloned on the way in and out,
 * and there are no wheels until setType runs.
 */
package com.syrator.garylianglib.util.picker.timerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期（type 3：年月日）或时间（type 4：时分）滚轮，选择范围在开始与结束之间
 */
public class DateTimePickerView extends LinearLayout {
    /**
     * Larger units come first; bound relies on that left-to-right order.
     */
    private static final int[] DATE_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    private static final int[] TIME_FIELDS = {Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Calendar selectedDate = Calendar.getInstance();
    private int[] fields = DATE_FIELDS;
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        updatePickers();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        updatePickers();
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = (Calendar) selectedDate.clone();
        updatePickers();
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    public void setType(int type) {
        // Any type other than 4 gives the date wheels.
        fields = type == 4 ? TIME_FIELDS : DATE_FIELDS;
        removeAllViews();
        for (int field : fields) {
            NumberPicker picker = new NumberPicker(getContext());
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                // The day is parked on 1 while another field changes, then restored up to the new
                // month's length: Jan 31 moved to February 2024 becomes Feb 29, not March 2.
                int day = selectedDate.get(Calendar.DAY_OF_MONTH);
                selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                // The month wheel shows 1 to 12 while Calendar.MONTH runs 0 to 11.
                selectedDate.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    //新的月份天数不足时取该月最后一天，不滚入下个月
                    selectedDate.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                // Clamping runs before the listener, which therefore always gets an in-range copy.
                updatePickers();
                if (listener != null) {
                    listener.onSelectedDateChanged(getSelectedDate());
                }
            });
            // Zero width with weight 1 gives each wheel an equal share of the row.
            addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updatePickers();
    }

    /*** 选中值限制在范围内，并刷新每个滚轮的可选范围 */
    private void updatePickers() {
        if (selectedDate.before(startDate)) {
            selectedDate = (Calendar) startDate.clone();
        } else if (selectedDate.after(endDate)) {
            selectedDate = (Calendar) endDate.clone();
        }
        for (int i = 0; i < getChildCount(); i++) {
            int field = fields[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = (NumberPicker) getChildAt(i);
            picker.setMinValue(0);
            picker.setMaxValue(Integer.MAX_VALUE);
            // Example: start 2024-03-15 and selection 2024-03-20 bind every wheel to the start, so
            // the day wheel begins at 15; a selection of 2024-04-10 unbinds the day wheel, which
            // then begins at 1.
            picker.setMinValue(bound(startDate, i) ? startDate.get(field) + offset : selectedDate.getActualMinimum(field) + offset);
            picker.setMaxValue(bound(endDate, i) ? endDate.get(field) + offset : selectedDate.getActualMaximum(field) + offset);
            picker.setValue(selectedDate.get(field) + offset);
        }
    }

    /*** 前面的滚轮都与边界相同时，该滚轮受边界限制 */
    private boolean bound(Calendar limit, int index) {
        // Index 0 is always bound, so the leftmost wheel never passes the boundary's own value.
        for (int i = 0; i < index; i++) {
            if (limit.get(fields[i]) != selectedDate.get(fields[i])) {
                return false;
            }
        }
        return true;
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }
}
