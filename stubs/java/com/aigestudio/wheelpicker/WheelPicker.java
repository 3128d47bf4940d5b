/*
 * Each item is shown as its String.valueOf text in a platform NumberPicker, and every value change
 * goes to the listener with the item and its index; WheelPicker draws its own wheel instead.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WheelPicker (not served): a wheel over a list of values, on the platform's NumberPicker;
 * turning it reports the value and its position.
 */
public class WheelPicker extends FrameLayout {
    private final NumberPicker picker;
    private List data = new ArrayList<>();
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                listener.onItemSelected(this, data.get(newVal), newVal);
            }
        });
        addView(picker);
    }

    public void setData(List data) {
        this.data = data;
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(values.length - 1, 0));
        picker.setDisplayedValues(values.length == 0 ? null : values);
        picker.setValue(0);
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return picker.getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
