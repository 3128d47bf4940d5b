/*
 * A full-screen, single-wheel picker for one value, which it writes into a given TextView after
 * the caller's prefix string. Type 1 offers the myopia list and type 2 the astigmatism list, both
 * fixed string values in steps of 25. Type 3 offers integer heights from 80 to 200. onItemSelected
 * stores the scrolled value. On confirm, that value is used, or the wheel's current item if the
 * user never scrolled.
 */
package com.zenvilix.drill.module_user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.zenvilix.drill.module_user.R;

import java.util.ArrayList;
import java.util.List;

public class SinglePopup extends FullScreenPopupView implements WheelPicker.OnItemSelectedListener {
    private WheelPicker wheelLeft;
    private String textLeft="";
    private TextView textView;
    private int type=-1;
    private String model;
    /**
     * Forty-one values from -800 to 200 in steps of 25, kept as strings so the sign and zero show
     * as written.
     */
    private String[] myopia={"-800","-775","-750","-725","-700","-675","-650","-625","-600","-575","-550","-525","-500","-475","-450","-425",
            "-400","-375","-350","-325","-300","-275","-250","-225","-200","-175","-150","-125","-100","-75","-50","-25","0","25","50","75",
            "100","125","150","175","200"};

    /**
     * Forty-one values from -500 to 500 in steps of 25.
     */
    private String[] astigmatism={"-500","-475","-450","-425","-400","-375","-350","-325","-300","-275","-250","-225","-200",
                                  "-175","-150","-125","-100","-75","-50","-25","0","25","50","75","100","125","150","175","200",
                                    "225","250","275","300","325","350","375","400","425","450","475","500"};
    public SinglePopup(@NonNull Context context,TextView textView,int type,String model) {
        super(context);
        this.textView=textView;
        this.type=type;
        this.model=model;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.adduser_fullscreen_popup2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelLeft=findViewById(R.id.main_wheel_left);
        wheelLeft.setOnItemSelectedListener(this);

        TextView title=findViewById(R.id.tv_title);
        TextView titleother=findViewById(R.id.tv_title_other);

        if (type==1){
            title.setText("请选择近视度数");
            titleother.setText("近视度数");
            List<String> leftdata = new ArrayList<String>();
            for (int i = 0; i < myopia.length; i++) {
                leftdata.add(myopia[i]);
            }
            wheelLeft.setData(leftdata);
        }else if (type==2){
            title.setText("请选择散光度数");
            titleother.setText("散光度数");
            List<String> leftdata = new ArrayList<String>();
            for (int i = 0; i < astigmatism.length; i++) {
                leftdata.add(astigmatism[i]);
            }
            wheelLeft.setData(leftdata);
        }else if (type==3){
            title.setText("请选择身高");
            titleother.setText("身高cm");
            // 121 whole-centimetre values, stored as Integer. String.valueOf turns them into text
            // on selection or confirm.
            List<Integer> leftdata = new ArrayList<>();
            for (int i=80;i<=200;i++) {
                leftdata.add(i);
            }
            wheelLeft.setData(leftdata);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty textLeft means the wheel was never scrolled, so the value under the
                // wheel's current position is used instead.
                if (TextUtils.isEmpty(textLeft)){
                    textLeft=String.valueOf(wheelLeft.getData().get(wheelLeft.getCurrentItemPosition()));
                }
                // Scrolling to "-125" sets the target to model + "-125".
                textView.setText(model+textLeft);
            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // There is only one wheel, so the value is stored without checking which picker fired.
        textLeft=String.valueOf(data);
    }
}
