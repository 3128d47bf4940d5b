/*
 * Shows paged physical-examination records for one user, chosen from a swipeable banner of users
 * passed in through the intent. init reads the user list and start position, initView builds the
 * list, banner and refresh listeners, and then reFresh(true) asks the action for page 1. Results
 * come back through the event observer registered in initEventRespone and are applied by
 * getDataSuccess. The fields eid, pageNo and isRefresh link each request to its response: reFresh
 * sets them before calling the action, and getDataSuccess reads isRefresh to decide whether to
 * replace or append. The left/right radio group rewrites the type of every loaded record.
 */
package com.zenvilix.drill.module_user.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.UserDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.gallery.ScaleAlphaPageTransformer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.actions.UserAction;
import com.zenvilix.drill.module_user.adapter.PhysicalExaminationAdapter;
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityPhysicalExaminationBinding;
import com.zenvilix.drill.module_user.entity.PhysicalDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 体检资料
 */
@Route(path = "/module_user/ui/home/activity/PhysicalExaminationActivity")
public class PhysicalExaminationActivity extends DatabingBaseActivity<UserAction, ActivityPhysicalExaminationBinding> {


    private ViewPagerAdapter mPagerAdapter;
    /**
     * Id of the user whose records are shown. It is sent with every list request and with the
     * add-record navigation, and is replaced when the banner page changes.
     */
    private int eid = 0;
    /**
     * Set only when a request is actually sent, so it always describes the request whose response
     * getDataSuccess handles next.
     */
    private boolean isRefresh;
    /**
     * 1-based page number. It is reset to 1 on refresh, advanced before each load-more and stepped
     * back when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private PhysicalExaminationAdapter physicalExaminationAdapter;
    /**
     * Users from the intent. Banner page i shows element i, and onPageSelected reads the id from
     * the same index.
     */
    private List<UserDto> userListData1;
    /**
     * Screen width in pixels. initView sets it before initBanner sizes the banner from it.
     */
    private int width;
    private int currPosition;

    @Override
    public int intiLayout() {
        return R.layout.activity_physical_examination;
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
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        userListData1 = (List<UserDto>) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);
        // The extra must be present and position must be in range; otherwise this line throws
        // before any view is set up.
        eid = userListData1.get(currPosition).getId();

    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mActivity);
        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty; the first successful refresh fills it through setNewData.
        physicalExaminationAdapter = new PhysicalExaminationAdapter(null);
        binding.recyview.setAdapter(physicalExaminationAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reFresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh(true);
            }
        });
        // Order matters: initBanner needs width and userListData1, and the first request goes out
        // only after the refresh listener and banner exist.
        initBanner();
        initRefreshLayout();
        reFresh(true);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(binding.topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f)
                .addTag("TrainDataActivity").init();
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText("体检资料");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PhysicalExaminationActivity.this.finish();
            }
        });
        // Tapping the toolbar returns the content to the top. fling(0) first stops any running
        // fling so it cannot override the smooth scroll.
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nestedScrollView.fling(0);
                binding.nestedScrollView.smoothScrollTo(0, 0);
            }
        });
        // Checked before the listener is attached, so this initial check does not loop over the
        // still-empty adapter.
        binding.rgGroup.check(binding.rbLeft.getId());
        binding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every record already loaded gets the new type, then one notifyDataSetChanged
                // redraws the whole list.
                if (checkedId == binding.rbLeft.getId()) {
                    for (PhysicalDto.ResultBean data : physicalExaminationAdapter.getData()) {
                        data.setType("1");

                    }
                } else if (checkedId == binding.rbRight.getId()) {
                    for (PhysicalDto.ResultBean data : physicalExaminationAdapter.getData()) {
                        data.setType("2");

                    }
                }
                physicalExaminationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected UserAction initAction() {
        return new UserAction(this);
    }

    @Override
    public void initEventRespone() {
        // The payload arrives untyped. If the cast or getDataSuccess throws, the raw value goes to
        // loadJson instead.
        registerObserver("EVENT_KEY_HOME_GET_PHYSICAL_EXAMINATION_LIST", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object json) {
                try {
                    getDataSuccess((PhysicalDto) json);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(json);
                }
            }
        });
    }

    private void getDataSuccess(PhysicalDto body) {
        // Stops both spinners first, whichever branch follows. It also locks load-more when the
        // server reports no next page.
        setRefreshLayout(body.isIsHasNext());
        if (isRefresh) {
            binding.recyview.scrollToPosition(0);
            // An empty first page switches to the empty view instead of calling setNewData.
            if (body.getResult().size() != 0) {
                setNullView(false);
                physicalExaminationAdapter.setNewData(body.getResult());
            } else {
                setNullView(true);
            }
        } else {
            //加载更多的记录跟随当前选中的眼
            String type = binding.rgGroup.getCheckedRadioButtonId() == binding.rbRight.getId() ? "2" : "1";
            // Appended records take the current selection. For example, with the right button
            // checked every new record gets "2", matching the rows already shown.
            for (PhysicalDto.ResultBean data : body.getResult()) {
                data.setType(type);
            }
            physicalExaminationAdapter.addData(body.getResult());
            // After appending, the empty view shows only if the adapter still holds no records.
            setNullView(physicalExaminationAdapter.getData().size() != 0 ? false : true);
        }
    }

    public class EventClick {

        public void handerClick(View view) {
            // Asks for confirmation before opening the add screen for the current eid. Touching
            // outside does not dismiss the dialog, and cancel has no listener.
            if (view.getId() == R.id.iv_newAdd) {


                //添加体检资料
                new XPopup.Builder(PhysicalExaminationActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation) //进入动画
                        .dismissOnTouchOutside(false)  //点击外部不消失
                        .asConfirm("",
                                "请按体检数据填写",
                                "取消",
                                "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        ARouter.getInstance()
                                                .build("/module_user/ui/home/activity/AddUserActivity2")
                                                .withInt("id", eid)
                                                .navigation();
                                    }

                                }, null, false)
                        .show();
            }
        }

    }


    private void initBanner() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams();
        // With a 1080 px wide screen, the top margin is 240 and the banner height is 432.
        layoutParams.topMargin = ((int)(width / 4.5));
        layoutParams.height = ((int)(width / 2.5));
        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        // Touches anywhere on the wider root are forwarded to the narrow pager, so a swipe beside
        // the centre page still moves it.
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });
        mPagerAdapter = new ViewPagerAdapter(this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // Keeps every page built at once rather than only the immediate neighbours.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams();
        // The pager is one third of the screen wide, 360 px on a 1080 px screen.
        bannerParams.width = width / 3;
        binding.vpbanner.setLayoutParams(bannerParams);
        // Called before the listener is added, so the initial position does not fire
        // onPageSelected. eid was already set in init, so no duplicate request is sent.
        binding.vpbanner.setCurrentItem(currPosition);
        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching users resets the selection to the left button and reloads from page 1.
                eid = userListData1.get(position).getId();
                binding.rgGroup.check(binding.rbLeft.getId());
                reFresh(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setNullView(boolean isNull) {
        binding.recyview.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
        ((TextView) binding.layoutNull.findViewById(R.id.tv_error)).setText(ResUtil.getString(R.string.error_title));
    }

    private void setRefreshLayout(boolean isNextPage) {
        binding.refreshLayout.finishRefresh();
        // Both calls are needed because the same handler ends either a pull-to-refresh or a
        // load-more.
        binding.refreshLayout.finishLoadMore();
        if (!isNextPage) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void reFresh(boolean isRefresh) {
        // The check runs even when offline. Its listener rewrites the records already shown to
        // type "1" before any new data arrives.
        if (isRefresh) {//刷新回到左眼，加载更多保持用户的选择
            binding.rgGroup.check(binding.rbLeft.getId());
        }
        // When offline, pageNo and isRefresh stay untouched, so a failed offline load-more does
        // not skip a page.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                // For example, after pages 1 and 2 have loaded pageNo is 2, and this makes it 3.
                // If that request fails, onShowTipToast puts it back to 2.
                pageNo += 1;
            }
            baseAction.getPhysicalExaminationList(eid, pageNo, pageSize);
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a running load-more is rolled back. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * View.setOnScrollChangeListener needs API 23, and initView suppresses the matching lint
     * check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100.f);
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // These fields are kept between callbacks, so the else branch can tell whether the bar
            // is already opaque.
            int alpha = 0;
            float scale = 0f;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollHeight = 200;
                if (scrollY <= scrollHeight) {
                    // The top bar fades in over the first 200 px of scroll. At scrollY 100, scale
                    // is 0.5 and alpha is 127 on the fixed blue.
                    scale = (float) scrollY / scrollHeight;
                    alpha = (int) (255 * scale);
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                } else {
                    // Past 200 px the bar is set fully opaque once; the guard skips repeat calls
                    // on later scroll events.
                    if (alpha < 255) {
                        alpha = 255;
                        binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                    }
                }
            }
        });
    }

}
