/*
 * Shows paged telephoto camera training records for one user, chosen from a user list passed in
 * the intent. A horizontal banner of users, a mode popup and a date-range dialog act as filters.
 * Each filter change updates eid, pattern, startTime or endTime and calls reFresh(true), while
 * load-more calls reFresh(false). Both paths send baseAction.getTelephotoDataCall with the current
 * fields. Replies come back through the observer registered in initEventRespone, and
 * getDataSuccess replaces or appends list data according to the isRefresh flag saved when the
 * request was sent.
 */
package com.zenvilix.drill.module_user.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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
import com.syrator.garylianglib.widget.PickTimerDialog;
import com.syrator.garylianglib.widget.cusview.gallery.ScaleAlphaPageTransformer;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.actions.UserAction;
import com.zenvilix.drill.module_user.adapter.TelephotoDataRvAdapter;
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityTelephotoCamereBinding;
import com.zenvilix.drill.module_user.entity.ModelType;
import com.zenvilix.drill.module_user.entity.TelephotoCamDataDto;
import com.zenvilix.drill.module_user.widget.BrightBasePopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/module_user/ui/home/activity/TelephotoCameraActivity")
public class TelephotoCameraActivity extends DatabingBaseActivity<UserAction, ActivityTelephotoCamereBinding> {
    private BrightBasePopup brightBasePopup;
    private PickTimerDialog pickTimerDialog;//日期选择框
    private TelephotoDataRvAdapter trainDataRvAdapter;
    private ViewPagerAdapter mPagerAdapter;

    /**
     * Index into userListData1 taken from the "position" extra, defaulting to 0. It picks the
     * initial eid and the initial banner page.
     */
    private int currPosition;//当前选中的

    /**
     * Set by reFresh and read by getDataSuccess to choose between replacing and appending. Replies
     * carry no tag, so it always reflects the most recent request.
     */
    private boolean isRefresh;
    /**
     * eid is the selected user's id sent with each request, and pageNo is 1-based. pattern is the
     * index chosen in the mode popup, where 0 matches the entry marked selected at startup.
     */
    private int eid = 0, pageNo = 1, pageSize = 10, pattern = 0;
    private int width;//屏幕宽度
    /**
     * Empty strings send no date range. Both are cleared whenever the banner moves to another
     * user.
     */
    private String startTime = "", endTime = "";
    private List<UserDto> userListData1;

    @Override
    public int intiLayout() {
        return R.layout.activity_telephoto_camere;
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
        // A missing "data" extra leaves this null, and the next lines then throw. position must
        // also lie within the list's range.
        userListData1 = (List<UserDto>) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);
        eid = userListData1.get(currPosition).getId();
    }

    @Override
    public void initTitlebar() {
        //沉浸式状态栏
        mImmersionBar
                .statusBarView(binding.topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("TrainDataActivity")
                .init();
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText(ResUtil.getString(R.string.main_train_data_title8));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击toolbar回到顶部
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nestedScrollView.fling(0);
                binding.nestedScrollView.smoothScrollTo(0, 0);

            }
        });
    }

    @Override
    protected UserAction initAction() {
        return new UserAction(this);
    }

    @Override
    public void initEventRespone() {
        // A reply that is not a TelephotoCamDataDto, or one whose handling throws, is passed whole
        // to loadJson instead.
        registerObserver("EVENT_KEY_HOME_GET_TELEPHOTO_DATA_LIST", Object.class).observe(this, o -> {
            try {
                getDataSuccess((TelephotoCamDataDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }


        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // The screen width sizes the banner. For a width of 1080 the root gets a top margin of 240
        // and a height of 432, and the pager is 360 wide.
        width = DensityUtil.getScreenWidth(mActivity);
        initRvAndBanner();
        initBanner();
        initRefreshLayout();
        initTimerDialog();
        // The first load runs only after the adapter, the listeners and the dialog all exist.
        reFresh(true);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100);
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            int alpha = 0;
            float scale = 0.0f;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar fades in over the first 200px of scroll, so scrollY 100 gives scale
                // 0.5 and alpha 127. Past 200 the colour is set to full alpha once, and the alpha
                // < 255 check skips repeat calls.
                if (scrollY <= 200) {
                    scale = (float) scrollY / 200;
                    alpha = (int) (255 * scale);
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 0x2C, 0x7B, 0xFC));
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 0x2C, 0x7B, 0xFC));
                    }
                }
            }
        });
    }

    //初始化模式popwindow和rv
    private void initRvAndBanner() {
        //选择模式
        brightBasePopup = new BrightBasePopup<>(mActivity);
        List<ModelType> modelTypes = new ArrayList<>();
        // The four entries are mode choices, and only the first starts out selected, matching
        // pattern = 0.
        modelTypes.add(new ModelType(true, ResUtil.getString(R.string.main_train_data_title4)));
        modelTypes.add(new ModelType(false, "直线机训练"));
        modelTypes.add(new ModelType(false, "眼动训练"));
        modelTypes.add(new ModelType(false, "视频训练"));
        brightBasePopup.setNewData(modelTypes);
        brightBasePopup.setOnClickListener(new BrightBasePopup.onClickListener() {
            @Override
            public void onClick(String type, int index) {
                // The chosen index becomes pattern. The user and date range are kept, and the list
                // reloads from page 1.
                pattern = index;
                binding.tvModel.setText(type);
                reFresh(true);
            }
        });


        //数据列表
        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts without data, and the first reply fills it through setNewData.
        trainDataRvAdapter = new TelephotoDataRvAdapter(null);
        binding.recyview.setAdapter(trainDataRvAdapter);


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
    }


    //初始化banner
    private void initBanner() {
        //设置banner高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams();
        linearParams.topMargin = (int) (width / 4.5);
        linearParams.height = (int) (width / 2.5);

        //创建ViewPager切换动画
        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        // The pager is only a third of the screen wide. Touches anywhere on the root are forwarded
        // to it, so swipes over the side pages still turn it.
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });


        //创建ViewPager适配器
        mPagerAdapter = new ViewPagerAdapter(this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // The offscreen limit equals the page count, so every user page stays built and the
        // neighbouring pages can be drawn beside the current one.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());

        //设置ViewPager的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams();
        layoutParams.width = width / 3;
        binding.vpbanner.setLayoutParams(layoutParams);
        // This is set before the page listener is added, so it starts no request. The first load
        // comes from reFresh(true) in initView.
        binding.vpbanner.setCurrentItem(currPosition);
        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching user resets the date range but keeps the chosen mode.
                eid = userListData1.get(position).getId();
                startTime = "";
                endTime = "";
                reFresh(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化日期选择框
     */
    private void initTimerDialog() {
        pickTimerDialog = new PickTimerDialog(mActivity, 1);
        pickTimerDialog.setTitle(ResUtil.getString(R.string.main_train_data_title1));
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String start, String end) {
                // The dialog's start and end strings are sent unchanged as the request's date
                // range.
                startTime = start;
                endTime = end;
                reFresh(true);
            }
        });
    }

    private void reFresh(boolean isRefresh) {
        // With no network, no request is sent and pageNo is left unchanged; only the refresh and
        // load-more indicators are closed.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                // A refresh restarts at page 1. Each load-more steps forward, so after page 2 a
                // load-more asks for page 3.
                pageNo = 1;
            } else {
                pageNo++;
            }
            baseAction.getTelephotoDataCall(eid, pageNo, pageSize, pattern, startTime, endTime);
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
        // Only a failed load-more rolls pageNo back, so the next load-more asks for the same page
        // again. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(TelephotoCamDataDto telephotoCamDataDto) {
        // Both indicators are closed first. When the server reports no next page, the layout
        // enters its no-more-data state and stops offering load-more.
        setRefreshLayout(telephotoCamDataDto.isIsHasNext());
        if (isRefresh) {
            binding.recyview.scrollToPosition(0);
            // An empty first page only swaps in the empty view, and the adapter's earlier items
            // remain behind it.
            if (telephotoCamDataDto.getResult().size() != 0) {
                setNullView(false);
                trainDataRvAdapter.setNewData(telephotoCamDataDto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            trainDataRvAdapter.addData(telephotoCamDataDto.getResult());
            // On append, the empty view shows only when the adapter holds no items at all.
            setNullView(trainDataRvAdapter.getData().size() == 0);
        }
    }

    /**
     * Toggles between the list and the empty placeholder, setting the placeholder text to
     * error_title on every call.
     */
    private void setNullView(boolean isNull) {
        binding.recyview.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
        ((TextView) binding.layoutNull.findViewById(R.id.tv_error)).setText(ResUtil.getString(R.string.error_title));
    }

    private void setRefreshLayout(boolean isHasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * Set as the binding's handler in init. The layout routes the date row and the mode row clicks
     * to handerClick.
     */
    public class EventClick {
        public void handerClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_trainData) {//数据日期
                pickTimerDialog.show();
            } else if (id == R.id.ll_modelPar) {//模式
                // Anchors the popup just below the mode row.
                brightBasePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
                brightBasePopup.showPopupWindow(binding.llModelPar);
            }
        }
    }
}
