/*
 * Builds a two-page message screen with one MsgFragment per tab (tab 1 and tab 2), links the pager
 * to a tab layout, and sends the list requests that those fragments ask for through getDataCall.
 * The static isFirst and index are shared with MsgFragment. init resets them to true and 1 on
 * every creation. After that, page swipes and getDataCall both rewrite index, so it holds the tab
 * of the latest selection or request. List responses are observed by the fragments rather than
 * here, which is why initEventRespone has no body.
 */
package com.zenvilix.drill.module_mine.ui.activity.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityMsgBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 消息中心：公告 / 系统消息 两个页签，列表由 MsgFragment 显示，请求由本页发出
 */
@Route(path = "/module_mine/ui/activity/MsgActivity")
public class MsgActivity extends DatabingBaseActivity<MineAction, ActivityMsgBinding> {

    /*是否第一次加载（MsgFragment 读取）*/
    public static boolean isFirst = true;
    /*当前页签  1：公告  2：系统消息*/
    public static int index = 1;

    /**
     * Tab labels, filled in initView in the same order as fragments, so title i names page i.
     */
    private String[] mTitles;
    /**
     * Pager pages: position 0 holds the tab 1 fragment and position 1 the tab 2 fragment, which is
     * what makes index = position + 1 correct.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered through a WeakReference, so the stack does not by itself keep a finished
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // The static fields outlive any one activity instance. Resetting them here stops a second
        // visit from starting with the previous tab number and with isFirst already false.
        isFirst = true;
        index = 1;
    }

    @Override
    public void initView() {
        mTitles = new String[]{ResUtil.getString(R.string.mine_service_msg_tab_1), ResUtil.getString(R.string.mine_service_msg_tab_2)};
        fragments.add(MsgFragment.newInstance(1));
        fragments.add(MsgFragment.newInstance(2));
        // The adapter is set before setViewPager on the next line, so the tab layout is bound to a
        // pager that already has its two pages.
        binding.viewpage.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.commonTabLayout.setViewPager(binding.viewpage, mTitles);
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based and tab ids are 1-based: position 0 gives index 1
                // and position 1 gives index 2.
                index = position + 1;
                // Keeps the tab indicator in step when the user swipes pages instead of tapping
                // tabs.
                binding.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first tab, which matches the index = 1 set in init.
        binding.commonTabLayout.setCurrentTab(0);
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("MsgActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setText(ResUtil.getString(R.string.mine_service_msg_title));
        title.setTextColor(ResUtil.getColor(R.color.black));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_left));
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
        //列表结果由 MsgFragment 订阅
    }

    /**
     * 获取列表数据（MsgFragment 刷新/加载更多时调用）
     *
     * @param pos    1：公告  其他：系统消息
     * @param pageNo 页码
     */
    public void getDataCall(int pos, int pageNo) {
        // index is overwritten even when the network check below fails and nothing is sent. pos 1
        // requests announcements; any other value, such as 2, requests system messages, and pageNo
        // is passed through unchanged.
        index = pos;
        if (CheckNetwork.checkNetwork(mActivity)) {
            if (pos == 1) {
                baseAction.getAnnounceListCall(pageNo);
            } else {
                baseAction.getSystemInformListCall(pageNo);
            }
        }
    }
}
