/*
 * Shows the dealer's avatar, name and agent number, fetched through MineAction when the fragment
 * first loads, whenever it becomes visible again, and on pull-to-refresh. Results arrive on the
 * EVENT_KEY_MINE_MERCHANT_INFO event, and setMerchantData fills the header and ends the refresh
 * animation. Taps on the header and menu open other screens through ARouter, and clicks rejected
 * by IsFastClick are ignored.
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
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.MineFragmentDistributorBinding;

/**
 * Describe：我的（经销商端）
 */
public class MineDistributorFragment extends BaseLazyFragment<MineAction, MineFragmentDistributorBinding> {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be an RxAppCompatActivity or this cast throws. createPresenter
        // passes mActivity to MineAction, so it relies on this having run.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void initEventRespone() {
        //经销商信息
        registerObserver("EVENT_KEY_MINE_MERCHANT_INFO", Object.class).observe(this, o -> {
            try {
                // A payload that is not a MerchantBean makes the cast throw. It is then printed
                // and passed to loadJson.
                setMerchantData((MerchantBean) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // The first load and every later visibility change (next override) both refetch, so the
        // header refreshes each time the tab is shown.
        getDataCall();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        getDataCall();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_distributor;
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
        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataCall();
                // Schedules the spinner to stop after 2000 ms even if no event arrives.
                // setMerchantData also finishes it when data comes back.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * 获取经销商信息
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().getMerchantInfoCall();
        } else {
            // When offline, no request is made and the spinner is stopped at once.
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 设置经销商信息
     */
    private void setMerchantData(MerchantBean merchantBean) {
        // Finished before the null check, so a null result still ends the spinner.
        binding.refreshLayout.finishRefresh();
        if (merchantBean == null) {
            return;
        }
        GlideUtil.setImageCircle(mContext, merchantBean.getAgentImage(), binding.ivHead, R.drawable.icon_defaul_placeholder);
        binding.tvName.setText(merchantBean.getRealName());
        // An empty agent number leaves the text blank. Otherwise the mine_main_13 label is
        // prefixed, e.g. label + "A01".
        binding.tvAgentNo.setText(StringUtil.isEmpty(merchantBean.getAgentNo())
                ? "" : ResUtil.getString(R.string.mine_main_13) + merchantBean.getAgentNo());
    }

    public class EventClick {

        public void handerClick(View view) {
            // Clicks for which isFastClick returns false are dropped before any navigation.
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_head || id == R.id.tv_info) {//我的信息
                // Avatar and info row open the same screen with "from" set to 2.
                ARouter.getInstance().build("/module_mine/ui/activity/DistributorInfoActivity")
                        .withInt("from", 2).navigation();
            } else if (id == R.id.tv_message) {//消息
                ARouter.getInstance().build("/module_mine/ui/activity/MsgActivity").navigation();
            } else if (id == R.id.tv_setting) {//设置
                ARouter.getInstance().build("/module_mine/ui/activity/setting/SettingActivity").navigation();
            }
        }
    }
}
