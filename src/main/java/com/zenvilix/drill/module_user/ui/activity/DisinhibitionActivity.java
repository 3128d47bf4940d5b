/*
 * Shows paged records for one user at a time, chosen from a user list passed in the launch intent,
 * with filters for mode and date range. The user is picked by swiping a narrow ViewPager banner. A
 * swipe, a filter change, pull-to-refresh and load-more all go through reFresh, which sets pageNo
 * and the shared isRefresh flag and then asks the action for one page. The reply arrives through
 * the observed event key, and getDataSuccess replaces or appends rows according to isRefresh.
 * initView reads userListData1, currPosition and eid, which init fills from the intent.
 */
package com.zenvilix.drill.module_user.ui.activity;

import android.annotation.SuppressLint;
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
import com.zenvilix.drill.module_user.adapter.DisinhibitionDataRvAdapter;
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityDisinhibitionBinding;
import com.zenvilix.drill.module_user.entity.DisinhibitionDataDto;
import com.zenvilix.drill.module_user.entity.ModelType;
import com.zenvilix.drill.module_user.widget.BrightBasePopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/module_user/ui/home/activity/DisinhibitionActivity")
public class DisinhibitionActivity extends DatabingBaseActivity<UserAction, ActivityDisinhibitionBinding> {
    /**
     * Id of the user on the current banner page. It is sent with every request and replaced in
     * onPageSelected.
     */
    private int eid = 0;
    /**
     * One-based page number last requested. It is reset to 1 on refresh, incremented on load more,
     * and decremented again if a load more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by reFresh before each request. getDataSuccess reads it to choose between replacing and
     * appending rows.
     */
    private boolean isRefresh;//是否刷新数据
    private int currPosition;//viewpager当前位置
    /**
     * Holds the index of the chosen popup entry, so the order of the list built in initRvAndBanner
     * decides these values.
     */
    private int pattern = 0;//训练模式0 全部 1.直线训练 2.眼运动训练 3.视频训练
    /**
     * Screen width, set in initView. The banner margin, height and width are all derived from it.
     */
    private int width;

    //select time
    private PickTimerDialog pickTimerDialog;//用户选择时间
    /**
     * Cleared to empty on a banner page change and set by the date picker. Both values are passed
     * to the request unchanged.
     */
    private String startTime = "";
    private String endTime = "";
    private ViewPagerAdapter mPagerAdapter;//viewpager

    private BrightBasePopup brightBasePopup;
    /**
     * List read from the intent extra "data". Banner pages and eid are taken from it by index.
     */
    private List<UserDto> userListData1;//数据列表
    private DisinhibitionDataRvAdapter trainDataRvAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_disinhibition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity stack holds only a weak reference, so registering here does not keep this
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);//开启自动注入
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // The caller must pass the user list under "data" and a valid index into it under
        // "position". eid is read from that entry.
        userListData1 = (List) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);//跳转过来时需要传入一个默认值，正常是从0开始
        eid = userListData1.get(currPosition).getId();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(binding.topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("TrainDataActivity")
                .init();
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText("脱抑制检测记录");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //回到顶部
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //先取消fling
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
        // Replies to the list request are cast to DisinhibitionDataDto. If the cast or its
        // handling throws, the trace is printed and the raw object goes to loadJson.
        registerObserver("EVENT_KEY_HOME_GET_DISINHIBITION_DATA_LIST", Object.class).observe(this, object -> {//获取训练数据列表
            try {
                getDataSuccess((DisinhibitionDataDto) object);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // width must be set before initBanner, which sizes the banner from it.
        width = DensityUtil.getScreenWidth(mActivity);
        initRvAndBanner();
        initBanner();
        initRefreshLayout();
        initTimerDialog();
        // First load requests page 1 for the user at currPosition.
        reFresh(true);
    }

    /**
     * 刷新布局
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100.f);
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {//滚动监听
            //设置渐变范围
            int scrollHeight = 200;
            // alpha persists across callbacks, so the else branch can skip repainting once the bar
            // is already opaque.
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Within the first 200 px, opacity follows the scroll. For example, scrollY 100
                // gives scale 0.5 and alpha 127, from int of 127.5.
                if (scrollY <= scrollHeight) {
                    scale = (float) scrollY / scrollHeight;
                    alpha = (int) (scale * 255);
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                } else {
                    // Beyond 200 px the bar is set fully opaque once, and later callbacks do
                    // nothing.
                    if (alpha < 255) {
                        alpha = 255;
                        binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                    }
                }
            }
        });
    }


    /**
     * 初始化recycleView
     */
    private void initRvAndBanner() {
        //init showmodel
        brightBasePopup = new BrightBasePopup(mActivity);
        // The first entry starts selected, matching the initial pattern 0. The clicked position
        // becomes pattern.
        List<ModelType> typeList = new ArrayList<>();
        typeList.add(new ModelType(true, ResUtil.getString(R.string.main_train_data_title4)));
        typeList.add(new ModelType(false, "直线机训练"));
        typeList.add(new ModelType(false, "眼动训练"));
        typeList.add(new ModelType(false, "视频训练"));
        brightBasePopup.setNewData(typeList);
        brightBasePopup.setOnClickListener(new BrightBasePopup.onClickListener() {
            @Override
            public void onClick(String title, int position) {
                // Changing mode keeps the user and dates and reloads from page 1.
                pattern = position;
                binding.tvModel.setText(title);
                reFresh(true);
            }
        });

        //init recyclerView
        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no rows. getDataSuccess fills it.
        trainDataRvAdapter = new DisinhibitionDataRvAdapter(null);
        binding.recyview.setAdapter(trainDataRvAdapter);
        // Pull-down reloads page 1, and pull-up requests the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                reFresh(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                reFresh(false);
            }
        });


    }

    /**
     * 初始化viewpager index = currentindex;
     */
    private void initBanner() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams();
        // For example, a width of 1080 gives a top margin of 240 and a height of 432.
        linearParams.topMargin = (int) (width / 4.5);
        linearParams.height = (int) (width / 2.5);

        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        // Touches anywhere on the wider root are forwarded to the pager, so a swipe beside the
        // one-third-width pager still turns pages.
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });
        mPagerAdapter = new ViewPagerAdapter(DisinhibitionActivity.this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every page stays created rather than only the
        // neighbours of the current one.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams();
        // The pager is one third of the screen, for example 360 px out of 1080.
        layoutParams.width = width / 3;
        binding.vpbanner.setLayoutParams(layoutParams);
        // The listener is added after this call, so selecting the starting page does not fire
        // onPageSelected. The starting eid was already set in init.
        binding.vpbanner.setCurrentItem(currPosition);//设置当前选中

        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching user clears the date range but keeps the mode, then reloads page 1.
                eid = userListData1.get(position).getId();
                startTime = "";
                endTime = "";
                reFresh(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化选择时间
     */
    private void initTimerDialog() {
        pickTimerDialog = new PickTimerDialog(mActivity, 1);
        pickTimerDialog.setTitle("选择检测日期");
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String start, String end) {
                // The picked range replaces the current filter, and the list reloads from page 1.
                startTime = start;
                endTime = end;
                reFresh(true);
            }
        });
    }

    /**
     * 刷新
     */
    private void reFresh(boolean isRefresh) {
        // When offline no request is sent; only the spinners are stopped, and pageNo and isRefresh
        // stay as they were.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh)
                pageNo = 1;
            else
                pageNo++;
            // For example, pageNo 2 becomes 3 on load more, while any refresh sends 1.
            baseAction.getDisinhibitionDataCall(eid, pageNo, pageSize, pattern, startTime, endTime);
        }else{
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
        // Only a failed load more rolls back the page. For example, a failed request for page 3
        // sets pageNo back to 2, so the next pull asks for page 3 again.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(DisinhibitionDataDto trainDataDto) {
        //设置刷新状态
        setRefreshLayout(trainDataDto.isIsHasNext());
        if (isRefresh) {
            // On refresh the list scrolls to the top. An empty result shows the empty view while
            // the adapter keeps its earlier rows hidden.
            binding.recyview.scrollToPosition(0);
            if (trainDataDto.getResult().size() != 0) {
                setNullView(false);
                trainDataRvAdapter.setNewData(trainDataDto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Appended pages show the empty view only when the whole list is still empty.
            trainDataRvAdapter.addData(trainDataDto.getResult());
            setNullView(trainDataRvAdapter.getData().size() == 0);
        }
    }

    /**
     * 设置空布局
     */
    private void setNullView(boolean isNull) {
        // The list and the empty layout are always toggled together, and the empty text is reset
        // to error_title each time.
        binding.recyview.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
        ((TextView) binding.layoutNull.findViewById(R.id.tv_error)).setText(ResUtil.getString(R.string.error_title));
    }

    /**
     * 刷新设置
     */
    private void setRefreshLayout(boolean isHasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext) {//全部加载完毕
            // Called after finishLoadMore, it marks the footer as having no more data.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Set as the binding's handler; handerClick dispatches on the clicked view's id.
     */
    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_trainData) {//检测日期
                pickTimerDialog.show();
            } else if (id == R.id.ll_modelPar) {//模式
                // The mode popup opens below the mode row, which serves as its anchor.
                brightBasePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.BOTTOM);
                brightBasePopup.showPopupWindow(binding.llModelPar);
            }
        }
    }
}
