/*
 * Appointment form for an activity. The intent supplies a shop id, a type, the activity id, a
 * poster URL and a serialized ActivityBean. initView shows a title chosen by type and loads the
 * poster, and tapping the appoint button, routed through the data-bound EventClick handler, opens
 * AppointDialog. The dialog callback validates name and mobile, builds an AppointPost and sends it
 * under EVENT_KEY_MINE_EXPERIENCE_APPOINT, the same key the observer listens on. On success the
 * activity opens the success page with the activity, the returned address and the type, then
 * closes itself.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityActAppointBinding;
import com.zenvilix.drill.module_mine.entity.ActivityBean;
import com.zenvilix.drill.module_mine.entity.AppointDto;
import com.zenvilix.drill.module_mine.entity.AppointPost;
import com.zenvilix.drill.module_mine.widget.AppointDialog;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/ActAppointActivity")
public class ActAppointActivity extends DatabingBaseActivity<MineAction, ActivityActAppointBinding> {

    private TextView title;
    private int shopId;
    private int type;
    private int id;
    private String poster;
    /**
     * Not read here; it is only forwarded unchanged to the success page.
     */
    private ActivityBean activityBean;
    /**
     * Recreated on every tap, so each tap builds a new dialog and listener in place of the
     * previous one.
     */
    private AppointDialog appointDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_act_appoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // Must follow binding(this) so the binding exists; it gives the layout's data-binding
        // expressions their click handler.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    public class EventClick {
        public void handerClick(View v) {
            // Only the appoint button is handled; clicks from any other view passed here are
            // ignored.
            if (v.getId() == R.id.tv_appoint) {
                showDialog();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        shopId = getIntent().getExtras().getInt("shopId");
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getInt("id");
        poster = getIntent().getExtras().getString("poster");
        // getSerializable returns null when the "activity" extra is missing, and that null is then
        // forwarded to the success page.
        activityBean = (ActivityBean) getIntent().getExtras().getSerializable("activity");
    }

    @Override
    public void initView() {
        // Only type 1 picks title_15. Every other value, including the 0 read when the extra is
        // absent, picks title_26.
        title.setText(ResUtil.getString(type == 1 ? R.string.mine_appoint_title_15 : R.string.mine_appoint_title_26));
        GlideUtil.setImage(this, poster, binding.ivPoster, R.drawable.icon_lyjk_appoint);
    }

    @Override
    public void initTitlebar() {
        View top_view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(top_view)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ActAppointActivity")
                .init();
        title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_white_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

        registerObserver("EVENT_KEY_MINE_EXPERIENCE_APPOINT", Object.class).observe(this, o -> {
            try {
                appointSuccess((AppointDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    private void showDialog() {
        appointDialog = new AppointDialog(mContext);
        appointDialog.setOnClickAppointListener(new AppointDialog.OnClickAppointListener() {
            @Override
            public void onAppoint(String name, String mobile) {
                // Name is checked before mobile, so with both empty only the name tip shows. The
                // early return leaves the dialog open for correction.
                if (StringUtil.isEmpty(name)) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_10));
                    return;
                }

                if (StringUtil.isEmpty(mobile)) {
                    showTipToast(ResUtil.getString(R.string.mine_appoint_title_11));
                    return;
                }

                AppointPost post = new AppointPost();
                post.setActivityId(id);
                post.setShopId(shopId);
                post.setName(name);
                post.setMobile(mobile);
                // Activity type is always sent as 0; the type field only drives the title and what
                // the success page receives.
                post.setActivityType(0);
                // Without network no request is sent, but the dialog is still dismissed below.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.appointCall("EVENT_KEY_MINE_EXPERIENCE_APPOINT", post);
                }
                appointDialog.dismiss();
            }
        });
        appointDialog.show();
    }

    private void appointSuccess(AppointDto appointDto) {
        // The success page is opened before finish() removes this form from the back stack, so
        // going back from that page does not return here.
        showTipToast(ResUtil.getString(R.string.mine_appoint_title_25));
        //提交成功后跳到预约成功页面
        ARouter.getInstance().build("/module_mine/ui/activity/ActAppointSuccessActivity")
                .withSerializable("act", activityBean)
                .withString("address", appointDto.getAddress())
                .withInt("type", type)
                .navigation();
        finish();
    }
}
