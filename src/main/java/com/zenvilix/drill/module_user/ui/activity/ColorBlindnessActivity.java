/*
 * Shows paged colour-blindness test records for one user, chosen from a horizontal banner of users
 * passed in the intent, with filters for mode and date range. init reads the user list and
 * starting position, and initView sizes the banner, builds the list and sends the first request.
 * Each mode pick, date pick, banner swipe, pull-to-refresh or load-more goes through reFresh,
 * which sets pageNo and the shared isRefresh flag before asking UserAction for a page. The
 * response comes back through the event observer, and getDataSuccess uses isRefresh to either
 * replace the list or append to it. A failed load-more steps pageNo back so the same page is
 * requested again.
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
import com.zenvilix.drill.module_user.adapter.ColorBlindnessDataRvAdapter;
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityColorBlindnessBinding;
import com.zenvilix.drill.module_user.entity.ColorBlindnessDataDto;
import com.zenvilix.drill.module_user.entity.ModelType;
import com.zenvilix.drill.module_user.widget.BrightBasePopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/module_user/ui/home/activity/ColorBlindnessActivity")
public class ColorBlindnessActivity extends DatabingBaseActivity<UserAction, ActivityColorBlindnessBinding> {

    /**
     * Id of the user whose records are requested. It starts as the user at currPosition and is
     * replaced on each banner page selection.
     */
    private int eid = 0;
    private List<UserDto> userListData1;
    private ColorBlindnessDataRvAdapter trainDataRvAdapter;
    /**
     * One-based page number: reset to 1 on refresh, incremented for load-more, and decremented
     * again in onShowTipToast when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private PickTimerDialog pickTimerDialog;
    /**
     * Index of the entry picked in the mode popup, sent as the type filter; 0 matches the entry
     * marked selected when the popup is built.
     */
    private int pattern = 0;  //类型
    /**
     * Both dates stay empty until a range is picked in the dialog, and both are cleared again when
     * the banner moves to another user.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Written by reFresh and read by getDataSuccess to decide between replacing and appending, so
     * it always reflects the most recent request.
     */
    private boolean isRefresh;
    private ViewPagerAdapter mPagerAdapter;
    /**
     * Screen width, read in initView before initBanner derives the banner sizes from it.
     */
    private int width;
    private BrightBasePopup brightBasePopup;
    private int currPosition;

    @Override
    public int intiLayout() {
        return R.layout.activity_color_blindness;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a weak reference, so the shared activity stack does not by itself keep this
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        // The intent must carry a non-empty list under "data" and a position inside it, or the
        // lookup on the next lines throws.
        userListData1 = (List<UserDto>) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);
        eid = userListData1.get(currPosition).getId();
    }

    @Override
    public void initTitlebar() {
        //修改状态栏
        mImmersionBar.statusBarView(binding.topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("TrainDataActivity")
                .init();
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText("色盲色弱检测记录");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toolbar brings the scrolled content back to the top.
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
        // The payload arrives untyped; if the cast or getDataSuccess throws, the raw data goes to
        // loadJson instead.
        registerObserver("EVENT_KEY_HOME_GET_COLORBLINDNESS_DATA_LIST", Object.class).observe(this, data -> {
            try {
                getDataSuccess((ColorBlindnessDataDto) data);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Order matters: width must be set before initBanner, and the adapter and listeners must
        // exist before the first reFresh response arrives.
        width = DensityUtil.getScreenWidth(mActivity);
        initRvAndBanner();
        initBanner();
        initRefreshLayout();
        initTimerDialog();
        reFresh(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100);
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar fades in over the first 200 px of scroll, e.g. scrollY 100 gives
                // scale 0.5 and alpha 127; past 200 it is made opaque once, and the alpha check
                // skips repeated updates.
                if (scrollY <= 200) {
                    scale = scrollY / 200.0f;
                    alpha = (int) (255 * scale);
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 0x2c, 0x7b, 0xfc));
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 0x2c, 0x7b, 0xfc));
                    }
                }
            }
        });
    }

    private void initRvAndBanner() {
        brightBasePopup = new BrightBasePopup(mActivity);
        List<ModelType> modelList = new ArrayList<>();
        // Each entry's index in this list becomes pattern when it is picked.
        modelList.add(new ModelType(true, ResUtil.getString(R.string.main_train_data_title4)));
        modelList.add(new ModelType(false, "直线机训练"));
        modelList.add(new ModelType(false, "眼动训练"));
        modelList.add(new ModelType(false, "视频训练"));
        brightBasePopup.setNewData(modelList);
        brightBasePopup.setOnClickListener(new BrightBasePopup.onClickListener() {
            @Override
            public void onClick(String title, int position) {
                // Changing the mode keeps the current user and date range and reloads from page 1.
                pattern = position;
                binding.tvModel.setText(title);
                reFresh(true);
            }
        });

        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data; getDataSuccess fills it.
        trainDataRvAdapter = new ColorBlindnessDataRvAdapter(null);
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


    private void initBanner() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams();
        // Sizes follow screen width, e.g. 1080 px gives a top margin of 240 and a height of 432.
        layoutParams.topMargin = (int) (width / 4.5);
        layoutParams.height = (int) (width / 2.5);
        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches anywhere on the wider root are handed to the pager, so swipes beside the
                // narrow pager still turn pages.
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });

        mPagerAdapter = new ViewPagerAdapter(ColorBlindnessActivity.this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // Keeping every page alive lets the neighbouring users stay drawn beside the current one.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams();
        // The pager is a third of the screen wide, e.g. 360 px on a 1080 px screen, leaving room
        // for the side pages to show.
        params.width = width / 3;
        binding.vpbanner.setLayoutParams(params);

        // Set before the listener is added, so the initial page does not trigger an extra request;
        // eid was already set in init.
        binding.vpbanner.setCurrentItem(currPosition);

        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moving to another user drops the date range but keeps the mode filter.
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

    private void initTimerDialog() {
        pickTimerDialog = new PickTimerDialog(mActivity, 1);
        pickTimerDialog.setTitle("选择检测日期");
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String startDate, String endDate) {
                startTime = startDate;
                endTime = endDate;
                reFresh(true);
            }
        });
    }

    /**********************************************************************************************
     * 事件回调区域
     ***********************************************************************************************/

    public class EventClick {
        /**
         * Bound through the data-binding handler set in init; it opens the date dialog or shows
         * the mode popup below its row.
         */
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_trainData) {
                pickTimerDialog.show();
            } else if (id == R.id.ll_modelPar) {
                brightBasePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
                brightBasePopup.showPopupWindow(binding.llModelPar);
            }
        }
    }

    /**********************************************************************************************
     * 获取数据方法区域
     ***********************************************************************************************/

    private void reFresh(boolean isRefresh) {
        // Without a network only the spinners are stopped; pageNo is left unchanged, so the next
        // load-more asks for the same page.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            baseAction.getColorBlindnessDataCall(eid, pageNo, pageSize, pattern, startTime, endTime);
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
        // Only an in-progress load-more is undone here: pageNo goes back to the last page received
        // and the footer ends as failed. A failed refresh keeps pageNo at 1.
        super.onShowTipToast(errorMsg);
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(ColorBlindnessDataDto dataDto) {
        // 处理srflayout状态
        setRefreshLayout(dataDto.isIsHasNext());
        if (isRefresh) {
            // On refresh the list jumps to the top and is replaced; an empty first page shows the
            // empty view instead.
            binding.recyview.scrollToPosition(0);
            if (dataDto.getResult().size() != 0) {
                setNullView(false);
                trainDataRvAdapter.setNewData(dataDto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Appended pages only show the empty view if the whole list is still empty after
            // adding.
            trainDataRvAdapter.addData(dataDto.getResult());
            setNullView(trainDataRvAdapter.getData().size() != 0 ? false : true);
        }
    }

    private void setNullView(boolean isShow) {
        //恢复为提示文字
        binding.recyview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The empty view's text is reset to the standard message every time it is toggled.
        TextView textView = binding.layoutNull.findViewById(R.id.tv_error);
        textView.setText(ResUtil.getString(R.string.error_title));
    }

    private void setRefreshLayout(boolean isNext) {
        // The response does not say whether it answered a refresh or a load-more, so both are
        // finished.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
    }

}
