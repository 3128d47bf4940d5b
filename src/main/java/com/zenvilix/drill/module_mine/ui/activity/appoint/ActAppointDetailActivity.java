/*
 * Shows one appointment record. init reads the record id, and initView requests its details under
 * EVENT_KEY_MINE_EXPERIENCE_APPOINT_DETAIL when the network is available. The observer on that key
 * casts the reply to AppointDetailDto and fills the poster, name and phone. The title text and
 * white back arrow are fixed in initTitlebar.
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
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityActAppointDetailBinding;
import com.zenvilix.drill.module_mine.entity.AppointDetailDto;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/ActAppointDetailActivity")
public class ActAppointDetailActivity extends DatabingBaseActivity<MineAction, ActivityActAppointDetailBinding> {

    private int id;

    @Override
    public int intiLayout() {
        return R.layout.activity_act_appoint_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // A missing extra reads as 0, and that 0 is still sent as the record id.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        // With no network no request is made, and the views keep their layout contents.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getAppointRecordDetailCall("EVENT_KEY_MINE_EXPERIENCE_APPOINT_DETAIL", id);
        }
    }

    @Override
    public void initTitlebar() {
        View top_view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(top_view)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ActAppointDetailActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_white_left);
        title.setText(ResUtil.getString(R.string.mine_appoint_title_7));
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
        // A reply of another type, or any exception while filling the views such as a null
        // getDetail(), falls to the catch, which logs it and hands the raw object to loadJson.
        registerObserver("EVENT_KEY_MINE_EXPERIENCE_APPOINT_DETAIL", Object.class).observe(this, o -> {
            try {
                getDataSuccess((AppointDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    private void getDataSuccess(AppointDetailDto recordDetailDto) {

        // The poster only loads when the record carries an activity; otherwise ivPoster keeps
        // whatever the layout gave it.
        if (recordDetailDto.getDetail().getActivity() != null) {
            GlideUtil.setImage(mContext, recordDetailDto.getDetail().getActivity().getImage(),
                    binding.ivPoster, R.drawable.icon_lyjk_appoint);
        }
        // Name and mobile are set whether or not an activity is present.
        binding.tvName.setText(recordDetailDto.getDetail().getName());
        binding.tvPhone.setText(recordDetailDto.getDetail().getMobile());
    }
}
