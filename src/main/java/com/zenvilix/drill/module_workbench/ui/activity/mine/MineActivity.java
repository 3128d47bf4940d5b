package com.zenvilix.drill.module_workbench.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.entity.MsgUnread;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.ActivityMineBinding;

import java.lang.ref.WeakReference;

/**
 * 我的（经销商）：头像、姓名、编号、电话，我的信息 / 消息中心（未读数）/ 设置
 */
@Route(path = "/module_workbench/ui/mine/activity/MineActivity")
public class MineActivity extends DatabingBaseActivity<WorkbenchAction, ActivityMineBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        getDataCall();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从我的信息、消息中心返回时刷新（资料、未读数可能已变）
        getDataCall();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("MineActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_mine_1));
        Toolbar toolBar = binding.getRoot().findViewById(R.id.toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取经销商信息和未读消息数
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getMerchantInfoMineCall();
            baseAction.getMsgUnreadCall();
        }
    }

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        //经销商信息
        registerObserver("EVENT_KEY_WORKBENCH_MERCHANT_INFO", Object.class).observe(this, o -> {
            try {
                setMerchantData((MerchantBean) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //未读消息数
        registerObserver("EVENT_KEY_WORKBENCH_MSG_UNREAD", Object.class).observe(this, o -> {
            try {
                setUnread((MsgUnread) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    /**
     * 设置经销商信息
     */
    private void setMerchantData(MerchantBean merchantBean) {
        if (merchantBean == null) {
            return;
        }
        GlideUtil.setImageCircle(mContext, merchantBean.getAgentImage(), binding.ivHead, R.drawable.icon_defaul_placeholder);
        binding.tvName.setText(merchantBean.getRealName());
        binding.tvAgentNo.setText(StringUtil.isEmpty(merchantBean.getAgentNo())
                ? "" : ResUtil.getString(R.string.workbench_mine_5) + merchantBean.getAgentNo());
        binding.tvMobile.setText(StringUtil.isEmpty(merchantBean.getMobile())
                ? "" : ResUtil.getString(R.string.workbench_mine_6) + merchantBean.getMobile());
    }

    /**
     * 设置未读消息数，0 不显示
     */
    private void setUnread(MsgUnread msgUnread) {
        int num = msgUnread == null ? 0 : msgUnread.getUnreadNum();
        binding.tvUnread.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnread.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    public class EventClick {

        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_head || id == R.id.tv_info) {//我的信息
                ARouter.getInstance().build("/module_mine/ui/activity/DistributorInfoActivity")
                        .withInt("from", 2).navigation();
            } else if (id == R.id.ll_message) {//消息中心
                ARouter.getInstance().build("/module_mine/ui/activity/MsgActivity").navigation();
            } else if (id == R.id.tv_setting) {//设置
                ARouter.getInstance().build("/module_mine/ui/activity/setting/SettingActivity").navigation();
            }
        }
    }
}
