/*
 * Lets the user pick which kind of appointment to make for a shop. The after-sale option goes
 * straight to AppointActivity with the shopId. The experience and activity options request
 * activity data through MineAction.appointTypeCall. The reply arrives in the
 * "EVENT_KEY_MINE_APPOINT_TYPE" observer, which opens ActAppointActivity with the returned
 * ActivityBean.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointTypeBinding;
import com.zenvilix.drill.module_mine.entity.ActivityBean;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/AppointTypeActivity")
public class AppointTypeActivity extends DatabingBaseActivity<MineAction, ActivityAppointTypeBinding> {
    /**
     * Controls which options are visible: 1 hides experience, 2 hides activity, and any other
     * value shows both.
     */
    private int activityType;
    /**
     * Forwarded unchanged to whichever appointment screen is opened next.
     */
    private int shopId;

    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(AppointTypeActivity.this));

        binding(this);
        binding.setHander(new EventClick());

        ARouter.getInstance().inject(this);  // ARouter注入
    }

    @Override
    protected void init() {
        super.init();

        mActivity = this;
        mContext = this;

        // Read in init so initView can use the value. getExtras() is dereferenced directly, so the
        // launch intent must carry these extras.
        activityType = getIntent().getExtras().getInt("activityType");
        shopId = getIntent().getExtras().getInt("shopId");
    }

    @Override
    public void initView() {
        // For example, activityType 1 hides tv_experience and keeps tv_activity visible.
        binding.tvExperience.setVisibility(activityType == 1?View.GONE:View.VISIBLE);
        binding.tvActivity.setVisibility(activityType ==2?View.GONE:View.VISIBLE);
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).
                navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AppointTypeActivity").init();

        TextView tv_title = binding.getRoot().findViewById(R.id.f_title_tv);
        tv_title.setTextColor(ResUtil.getColor(R.color.white));

        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        tv_title.setText(ResUtil.getString(R.string.mine_appoint_title_12));
        tv_title.setTextColor(ResUtil.getColor(R.color.black));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointTypeActivity.this.finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }


    @Override
    public void initEventRespone() {
        // The payload arrives as Object. If the cast to ActivityBean or the navigation throws, the
        // trace is printed and the payload is handed to loadJson instead.
        registerObserver("EVENT_KEY_MINE_APPOINT_TYPE",Object.class).observe(this,(o)->{

            try {

                getDataSuccess((ActivityBean) o);

            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }


        });

    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            // Experience requests type 2, while activity below requests type 1. The ids differ, so
            // each tap runs only one branch.
            if (id == R.id.tv_experience) {
                getAppoint(2);
            } else if (id == R.id.tv_sale_after) {

                ARouter.getInstance().build("/module_mine/ui/activity/AppointActivity").
                        withInt("shopId", shopId).
                        navigation();
            }
            if (id == R.id.tv_activity) {
                getAppoint(1);
            }
        }
    }

    private void getAppoint(int type) {
        // appointTypeCall is sent only when checkNetwork2 passes; otherwise nothing is requested.
        if (CheckNetwork.checkNetwork2(mContext)) {

            baseAction.appointTypeCall(type);
        }

    }

    private void getDataSuccess(ActivityBean activitys){
        // Forwards the shopId, the bean's type and id, the whole bean as "activity", and its image
        // URL as "poster".
        ARouter.getInstance().build("/module_mine/ui/activity/ActAppointActivity").
                withInt("shopId", shopId).
                withInt("type", activitys.getType()).
                withInt("id", activitys.getId()).
                withSerializable("activity", activitys).
                withString("poster", activitys.getImage()).
                navigation();
    }
}
