/*
 * Shows the user's avatar, name, device count, linked-user counts and an unread-message badge on
 * the user-side "mine" page. Data is refetched on first load, whenever the fragment becomes
 * visible again, and on pull-to-refresh. getDataCall sends two separate requests, and their
 * results come back on two events handled independently: EVENT_KEY_MINE_USERINFO fills the profile
 * and ends the refresh, and EVENT_KEY_MINE_MSG_UNREAD sets the badge. Menu taps go through a
 * fast-click guard and open screens by ARouter path.
 */
package com.zenvilix.drill.module_mine.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MsgUnread;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.MineFragmentMainBinding;

/**
 * Describe：我的（用户端）
 */
public class MineMainFragment extends BaseLazyFragment<MineAction, MineFragmentMainBinding> {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an RxAppCompatActivity, and createPresenter reads mActivity, so this
        // has to run before the presenter is created.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void initEventRespone() {
        //用户信息
        registerObserver("EVENT_KEY_MINE_USERINFO", Object.class).observe(this, o -> {
            try {
                // A payload that is not a UserInfoDto makes the cast throw. It is then printed and
                // passed to loadJson.
                setUserInfoData((UserInfoDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //未读消息
        registerObserver("EVENT_KEY_MINE_MSG_UNREAD", Object.class).observe(this, o -> {
            try {
                // Same fallback for the unread count: any failure here sends the payload to
                // loadJson, and the badge keeps its previous state.
                setMsgUnread((MsgUnread) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        getDataCall();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Refetching on each return keeps the counts and the badge current after the user visits
        // other screens.
        getDataCall();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_main;
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    public void init(View view) {
        ImmersionBar.setStatusBarView(getActivity(), binding.topView);
        binding.setHander(new EventClick());
    }

    @Override
    protected void initView() {
        super.initView();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataCall();
                // Schedules the spinner to stop after 2000 ms in case no event arrives.
                // setUserInfoData also finishes it.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * 获取用户信息和未读消息
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The two requests are independent. Only the user-info result ends the refresh; the
            // unread result touches the badge only.
            getPresenter().getUserInfo1();
            getPresenter().getMsgUnreadCall();
        } else {
            // When offline, neither request is sent and the spinner is stopped at once.
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfoData(UserInfoDto userInfoDto) {
        // Finished before the null check, so a null profile still ends the spinner.
        binding.refreshLayout.finishRefresh();
        if (userInfoDto == null) {
            return;
        }
        GlideUtil.setImageCircle(mContext, userInfoDto.getAvatar(), binding.ivHead, R.drawable.icon_robot1);
        // Falls back to the real name when the nickname is empty.
        binding.tvUserName.setText(StringUtil.isNotEmpty(userInfoDto.getNickname())
                ? userInfoDto.getNickname() : userInfoDto.getRealName());
        //设备数
        binding.tvDeviceNum.setText(String.valueOf(userInfoDto.getEquipmentNum()));
        //已关联的使用者
        binding.tvUserNum.setText(String.valueOf(userInfoDto.getRelevanceNum()));
        //还可添加的使用者
        binding.tvRemainNum.setText(String.valueOf(Math.max(0, userInfoDto.getEmployerNum() - userInfoDto.getRelevanceNum())));
    }

    /**
     * 未读消息角标
     */
    private void setMsgUnread(MsgUnread msgUnread) {
        // A null result counts as zero unread.
        int num = msgUnread == null ? 0 : msgUnread.getUnreadNum();
        binding.tagMessageTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 collapse: 150 shows "99+", 42 shows "42", and 0 is set but the badge is
        // hidden.
        binding.tagMessageTv.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    public class EventClick {

        public void handerClick(View view) {
            // Clicks for which isFastClick returns false are dropped before any navigation.
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_head || id == R.id.tv_info) {//个人信息
                ARouter.getInstance().build("/module_mine/ui/activity/user/UserInfoActivity").navigation();
            } else if (id == R.id.mine_message_fl || id == R.id.message_tv) {//消息
                ARouter.getInstance().build("/module_mine/ui/activity/MsgActivity").navigation();
            } else if (id == R.id.tv_appoint_record) {//预约记录
                ARouter.getInstance().build("/module_mine/ui/activity/AppointRecordActivity").navigation();
            } else if (id == R.id.tv_test_report) {//检测报告
                ARouter.getInstance().build("/module_mine/ui/activity/UploadReportActivity").navigation();
            } else if (id == R.id.tv_share) {//分享
                ARouter.getInstance().build("/module_mine/ui/activity/ShareActivity").navigation();
            } else if (id == R.id.tv_service) {//门店服务
                ARouter.getInstance().build("/module_mine/ui/activity/StoreServiceActivity").navigation();
            } else if (id == R.id.tv_certificate) {//实名认证
                ARouter.getInstance().build("/module_mine/ui/activity/authentication/AuthenticateActivity").navigation();
            } else if (id == R.id.tv_custom) {//预约
                ARouter.getInstance().build("/module_mine/ui/activity/StoreServiceActivity").navigation();
            } else if (id == R.id.tv_collect) {//我的收藏
                ARouter.getInstance().build("/module_mine/ui/activity/CollectionActivity").navigation();
            } else if (id == R.id.tv_setting) {//设置
                ARouter.getInstance().build("/module_mine/ui/activity/setting/SettingActivity").navigation();
            }
        }
    }
}
