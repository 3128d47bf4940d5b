/*
 * A full-screen picker in which the user builds a decimal reading from up to three wheels, then
 * writes it, prefixed by the caller's string, into a given TextView. The type passed in chooses
 * the title texts and the integer ranges: 19–26, 39–46 or 20–100 for the whole part, with 0–9
 * digits for the decimals. onCreate fills the wheels. onItemSelected records each wheel's value as
 * the user scrolls. The confirm handler joins those values and falls back to each wheel's current
 * item for any wheel the user never scrolled.
 */
package com.zenvilix.drill.module_user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.zenvilix.drill.module_user.R;

import java.util.ArrayList;
import java.util.List;

public class AddUserPopup extends FullScreenPopupView implements WheelPicker.OnItemSelectedListener {
    private WheelPicker wheelLeft;
    private WheelPicker wheelCenter;
    private WheelPicker wheelRight;
    /**
     * Empty means the matching wheel has not been scrolled yet, and that is the signal the confirm
     * handler checks before reading the wheel's current position. Values stay set across later
     * confirms.
     */
    private String textLeft="";
    private String textCenter="";
    private String textRight="";
    private TextView textView;
    /**
     * 1, 2 and 3 pick the content of the popup. Any other value leaves the wheels without data.
     */
    private int type=-1;
    private String model;
    private FrameLayout fl_layout;
    /**
     * The popup keeps the target view and writes its result there directly rather than returning
     * it.
     */
    public AddUserPopup(@NonNull Context context,TextView textView,int type,String model) {
        super(context);
        this.textView=textView;
        this.type=type;
        this.model=model;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.adduser_fullscreen_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        fl_layout=findViewById(R.id.fl_layout);
        wheelLeft=findViewById(R.id.main_wheel_left);
        wheelCenter=findViewById(R.id.main_wheel_center);
        wheelRight=findViewById(R.id.main_wheel_right);
        wheelLeft.setOnItemSelectedListener(this);
        wheelCenter.setOnItemSelectedListener(this);
        wheelRight.setOnItemSelectedListener(this);

        TextView title=findViewById(R.id.tv_title);
        TextView titleother=findViewById(R.id.tv_title_other);
        // Three wheels give two decimal places, so a reading runs from 19.00 to 26.99 here.
        if (type==1){
            title.setText("请选择眼轴长度");
            titleother.setText("眼轴长度");
            List<Integer> leftdata = new ArrayList<>();
            for (int i=19;i<=26;i++) {
                leftdata.add(i);
            }
            wheelLeft.setData(leftdata);
            List<Integer> centerdata = new ArrayList<Integer>();
            for (int i=0;i<=9;i++) {
                centerdata.add(i);
            }
            wheelCenter.setData(centerdata);
            List<Integer> rightdata = new ArrayList<Integer>();
            for (int i=0;i<=9;i++) {
                rightdata.add(i);
            }
            wheelRight.setData(rightdata);
        }else  if (type==2){
            title.setText("请选择角膜曲率");
            titleother.setText("角膜曲率");
            List<Integer> leftdata = new ArrayList<>();
            for (int i=39;i<=46;i++) {
                leftdata.add(i);
            }
            wheelLeft.setData(leftdata);
            List<Integer> centerdata = new ArrayList<Integer>();
            for (int i=0;i<=9;i++) {
                centerdata.add(i);
            }
            wheelCenter.setData(centerdata);
            List<Integer> rightdata = new ArrayList<Integer>();
            for (int i=0;i<=9;i++) {
                rightdata.add(i);
            }
            wheelRight.setData(rightdata);
        }else  if (type==3){
            fl_layout.setVisibility(View.GONE);
            title.setText("请选择体重");
            titleother.setText("体重kg");
            List<Integer> leftdata = new ArrayList<>();
            for (int i=20;i<=100;i++) {
                leftdata.add(i);
            }
            wheelLeft.setData(leftdata);
            List<Integer> centerdata = new ArrayList<Integer>();
            for (int i=0;i<=9;i++) {
                centerdata.add(i);
            }
            wheelCenter.setData(centerdata);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The popup is dismissed before the text is built, and the fields and wheels are still
        // read after dismissal.
        findViewById(R.id.tv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (type==3){
                    // Without this fallback a wheel left at its starting item would contribute an
                    // empty string, because onItemSelected only fires on scroll.
                    if (TextUtils.isEmpty(textLeft)){
                        textLeft=String.valueOf(wheelLeft.getData().get(wheelLeft.getCurrentItemPosition()));
                    }
                    if (TextUtils.isEmpty(textCenter)){
                        textCenter=String.valueOf(wheelCenter.getData().get(wheelCenter.getCurrentItemPosition()));
                    }

                    // Whole wheel at 65 and decimal wheel at 3 give model + "65.3".
                    textView.setText(model+textLeft+"."+textCenter);
                }else {
                    if (TextUtils.isEmpty(textLeft)){
                        textLeft=String.valueOf(wheelLeft.getData().get(wheelLeft.getCurrentItemPosition()));
                    }
                    if (TextUtils.isEmpty(textCenter)){
                        textCenter=String.valueOf(wheelCenter.getData().get(wheelCenter.getCurrentItemPosition()));
                    }
                    if (TextUtils.isEmpty(textRight)){
                        textRight=String.valueOf(wheelRight.getData().get(wheelRight.getCurrentItemPosition()));
                    }

                    // Left 23, center 4 and right 7 give model + "23.47": center and right are
                    // concatenated as the two decimal digits.
                    textView.setText(model+textLeft+"."+textCenter+textRight);
                }


            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // All three wheels share this listener, so the wheel is told apart by its view id.
        int id=picker.getId();
        if (id==R.id.main_wheel_left){
            textLeft=String.valueOf(data);
        }else if (id==R.id.main_wheel_center){
            textCenter=String.valueOf(data);
        }else if (id==R.id.main_wheel_right){
            textRight=String.valueOf(data);
        }
    }
}
