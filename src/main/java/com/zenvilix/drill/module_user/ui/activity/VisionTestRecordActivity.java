/*
 * Shows paged vision test records for one user at a time, with a carousel of users across the top.
 * The intent supplies the user list and the starting index, and the selected carousel page sets
 * eid. The mode popup, date picker, pull-to-refresh and load-more all call reFresh, which records
 * whether the request replaces or appends and then calls the action's record request. The reply
 * arrives through the observed event key and goes to getDataSuccess, which reads that stored flag
 * to either replace or append the adapter data. pageNo, eid, pattern and the date range are shared
 * fields that every request reads.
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
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.adapter.VisionDataRvAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityVisionTestBinding;
import com.zenvilix.drill.module_user.entity.ModelType;
import com.zenvilix.drill.module_user.entity.VisiTestRecordDataDto;
import com.zenvilix.drill.module_user.widget.BrightBasePopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/module_user/ui/home/activity/VisionTestRecordActivity")
public class VisionTestRecordActivity extends DatabingBaseActivity<UserAction, ActivityVisionTestBinding> {
    /**
     * Adapter for the record rows. It starts with no data, is replaced on refresh and is appended
     * to on load-more.
     */
    private VisionDataRvAdapter trainDataRvAdapter;
    /**
     * One-based page number: reset to 1 on refresh, incremented on load-more, and decremented
     * again when a load-more fails.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Index of the item chosen in the mode popup, from 0 to 3, sent unchanged with each request.
     */
    private int pattern;
    /**
     * Id of the user whose records are requested, taken from userListData1 at the selected
     * carousel position.
     */
    private int eid = 0;
    private ViewPagerAdapter mPagerAdapter;
    private List<UserDto> userListData1;
    /**
     * Index read from the intent, used only to pick the first eid and the first carousel page.
     */
    private int currPosition;
    private PickTimerDialog pickTimerDialog;
    private int width;
    private BrightBasePopup brightBasePopup;
    /**
     * Set by each request that passes the network check and read when the reply arrives, so it
     * always reflects the most recent request sent.
     */
    private boolean isRefresh;

    private String startTime;
    private String endTime;

    /**
     * Defaults are the first page, ten rows per page, the first mode and a cleared date range.
     */
    public VisionTestRecordActivity() {
        pageNo = 1;
        pageSize = 10;
        pattern = 0;
        startTime = "";
        endTime = "";
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_vision_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds the activity through a weak reference, so registering here does not keep
        // a finished activity alive.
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
        // Expects a non-null list and a position inside it; otherwise the get call below throws.
        userListData1 = (List<UserDto>) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);
        eid = userListData1.get(currPosition).getId();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(binding.topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("TrainDataActivity")
                .init();
        //desc  toolbar 配置
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText("视力检测记录");

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the toolbar stops any ongoing fling first, then scrolls the content back to the
        // top.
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
        // The payload arrives as Object. If the cast or the handling throws, the raw object is
        // passed to loadJson instead.
        registerObserver("EVENT_KEY_HOME_GET_VISIONTESTRECORD_DATA_LIST", Object.class).observe(this, o -> {
            try {
                getDataSuccess((VisiTestRecordDataDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mActivity);
        initRvAndBanner();

        initBanner();
        initRefreshLayout();
        initTimerDialog();
        // The first load runs only after all listeners are attached, using the eid chosen in init.
        reFresh(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100f);
        // Fades the top bar in as the content scrolls, over the first 200 pixels.
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, scrollY 100 gives scale 0.5 and alpha 127, a half-transparent blue.
                if (scrollY <= 200) {
                    scale = (float) scrollY / 200f;
                    alpha = (int) (255 * scale);
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                } else if (alpha < 255) {
                    alpha = 255;
                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                }
            }
        });
    }

    private void initRvAndBanner() {

        brightBasePopup = new BrightBasePopup<>(mActivity);

        // The first entry is marked true, and popup positions map directly to pattern values.
        List<ModelType> modelTypes = new ArrayList<>();
        modelTypes.add(new ModelType(true, ResUtil.getString(R.string.main_train_data_title4)));
        modelTypes.add(new ModelType(false, "直线机训练"));
        modelTypes.add(new ModelType(false, "眼动训练"));
        modelTypes.add(new ModelType(false, "视频训练"));
        brightBasePopup.setNewData(modelTypes);
        brightBasePopup.setOnClickListener(new BrightBasePopup.onClickListener() {
            @Override
            public void onClick(String title, int position) {
                // Changing the mode keeps the user and date range and restarts from page 1.
                pattern = position;
                binding.tvModel.setText(title);
                reFresh(true);
            }
        });

        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        trainDataRvAdapter = new VisionDataRvAdapter(null);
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
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams(); //取控件当前的布局参数
        // With a screen width of 1080 pixels, the top margin becomes 240 and the height 432.
        linearParams.topMargin = (int) (width / 4.5);
        linearParams.height = (int) (width / 2.5);
        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        // 横幅容器的触摸事件转交给 ViewPager，两侧露出的页面也能滑动
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });

        mPagerAdapter = new ViewPagerAdapter(this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // Keeps every user page alive instead of recreating pages as they scroll off screen.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());

        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams(); //取控件当前的布局参数
        // A pager one third of the screen wide lets the neighbouring pages show at the sides.
        bannerParams.width = width / 3;
        binding.vpbanner.setLayoutParams(bannerParams);
        // The listener is added after this call, so jumping to the starting page does not send an
        // extra request.
        binding.vpbanner.setCurrentItem(currPosition);
        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching user clears the date range but keeps the chosen mode.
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
            public void onSelectedDateChanged(String start, String end) {
                // A new date range restarts from page 1 with the same user and mode.
                startTime = start;
                endTime = end;
                reFresh(true);
            }
        });

    }

    private void reFresh(boolean isRefresh) {
        // Without a network connection no request is sent and pageNo stays as it was. Both
        // indicators are closed so the spinner does not keep running.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                // Refresh resets to page 1; load-more goes from page 1 to page 2, and so on.
                pageNo = 1;
            } else {
                pageNo++;
            }
            baseAction.getVisionTestRecordDataCall(eid, pageNo, pageSize, pattern, startTime, endTime);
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
        // Only a failed load-more rolls the page back. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(VisiTestRecordDataDto dto) {
        // Closes both indicators first. When the server reports no next page, load-more is marked
        // as having no more data.
        setRefreshLayout(dto.isIsHasNext());
        if (isRefresh) {
            // A refresh replaces the list, so the view jumps back to the first row.
            binding.recyview.scrollToPosition(0);
            if (dto.getResult().size() != 0) {
                setNullView(false);
                trainDataRvAdapter.setNewData(dto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Load-more appends the rows. The empty view shows only if the whole list is still
            // empty.
            trainDataRvAdapter.addData(dto.getResult());
            setNullView(trainDataRvAdapter.getData().size() == 0);
        }
    }

    private void setNullView(boolean isNull) {
        binding.recyview.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
        // The error text is set again on every call, whether the empty view is shown or hidden.
        TextView tvError = binding.layoutNull.findViewById(R.id.tv_error);
        tvError.setText(ResUtil.getString(R.string.error_title));
    }

    private void setRefreshLayout(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Click handler passed to the layout binding in init; it routes each click by view id to the
     * date picker or the mode popup.
     */
    public class EventClick {
        public void handerClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_trainData) {
                pickTimerDialog.show();
            } else if (id == R.id.ll_modelPar) {
                // Places the mode popup directly below the mode row it is anchored to.
                brightBasePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
                brightBasePopup.showPopupWindow(binding.llModelPar);
            }
        }

    }
}
