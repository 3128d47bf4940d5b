/*
 * Shows paged training records for one user picked from a banner of users passed in the launching
 * intent, filtered by a mode popup and a date range dialog. init reads the user list and start
 * position to set eid. initView sizes and wires the banner, list, refresh layout and dialogs, then
 * asks for the first page. Every filter change, pull-to-refresh and load-more goes through
 * reFresh, which sets the page number and calls UserAction. The response comes back through the
 * observed event, and getDataSuccess either replaces or appends list rows, using the shared fields
 * eid, pattern, startTime, endTime, pageNo and isRefresh.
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
import com.zenvilix.drill.module_user.adapter.TrainDataRvAdapter;
import com.zenvilix.drill.module_user.adapter.ViewPagerAdapter;
import com.zenvilix.drill.module_user.databinding.ActivityTrainDataBinding;
import com.zenvilix.drill.module_user.entity.ModelType;
import com.zenvilix.drill.module_user.entity.TrainDataDto;
import com.zenvilix.drill.module_user.widget.BrightBasePopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 训练数据
 */
@Route(path = "/module_user/ui/home/activity/TrainDataActivity")
public class TrainDataActivity extends DatabingBaseActivity<UserAction, ActivityTrainDataBinding> {

    private TrainDataRvAdapter trainDataRvAdapter;
    private BrightBasePopup brightBasePopup;
    private List<UserDto> userListData1;
    private ViewPagerAdapter mPagerAdapter;

    /**
     * Screen width in pixels, read in initView before the banner is laid out; the banner's margin,
     * height and page width all derive from it.
     */
    private int width;
    /**
     * Remembers whether the pending request was a reset or a load-more, so getDataSuccess knows
     * whether to replace or append when the response arrives later.
     */
    private boolean isRefresh;
    /**
     * Id of the user whose data is queried, taken from the selected banner page.
     */
    private int eid = 0;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Index of the mode chosen in the popup, 0 to 3 in the order the four entries are added in
     * initRvAndBanner.
     */
    private int pattern = 0;
    /**
     * Empty start and end times mean no date range is chosen; both are cleared again when another
     * user is selected.
     */
    private String startTime = "";
    private String endTime = "";
    private int currPosition;
    private PickTimerDialog pickTimerDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_train_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only a weak reference, so the stack can hold this activity without keeping it
        // from being collected.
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
        // The intent must carry a list under "data" with an entry at "position" (default 0), or
        // the get call below throws.
        userListData1 = (List<UserDto>) getIntent().getSerializableExtra("data");
        currPosition = getIntent().getIntExtra("position", 0);
        eid = userListData1.get(currPosition).getId();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(binding.topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("TrainDataActivity").init();
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        binding.fTitleTv.setText(ResUtil.getString(R.string.main_train_data_title8));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nestedScrollView.fling(0);//停止惯性滑动
                binding.nestedScrollView.smoothScrollTo(0, 0);//平滑滚动到顶部
            }
        });

    }

    @Override
    protected UserAction initAction() {
        return new UserAction(this);
    }

    @Override
    public void initEventRespone() {

        // The result arrives as Object; if the cast or the handling throws, the raw result is
        // passed to loadJson instead.
        registerObserver("EVENT_KEY_HOME_GET_TRAIN_DATA_LIST", Object.class).observe(this, (result) -> {
            try {
                getDataSuccess((TrainDataDto) result);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(result);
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
        reFresh(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRefreshLayout() {
        binding.refreshLayout.setHeaderHeight(100);

        //滚动渐变
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fades the top bar in over the first 200 pixels of scroll: at scrollY 100, scale
                // is 0.5 and alpha is (int)(0.5 * 255) = 127. Past 200 the colour is set opaque
                // once, and the alpha check skips repeating it on later scroll events.
                if (scrollY <= 200) {
                    scale = (float) scrollY / 200;
                    alpha = (int) (scale * 255);

                    binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        binding.llTopBarRoot.setBackgroundColor(Color.argb(alpha, 44, 123, 252));
                    }

                }
            }
        });
    }

    private void initRvAndBanner() {
        brightBasePopup = new BrightBasePopup(mActivity);
        List<ModelType> typeList = new ArrayList<>();
        // Only the first entry starts selected, matching the default pattern of 0.
        typeList.add(new ModelType(true, ResUtil.getString(R.string.main_train_data_title4)));
        typeList.add(new ModelType(false, ResUtil.getString(R.string.main_train_data_title5)));
        typeList.add(new ModelType(false, ResUtil.getString(R.string.main_train_data_title6)));
        typeList.add(new ModelType(false, ResUtil.getString(R.string.main_train_data_title7)));
        brightBasePopup.setNewData(typeList);
        brightBasePopup.setOnClickListener(new BrightBasePopup.onClickListener() {
            @Override
            public void onClick(String text, int position) {
                // The popup's position becomes the mode filter and the list reloads from page 1.
                pattern = position;
                binding.tvModel.setText(text);
                reFresh(true);
            }
        });
        binding.recyview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty; rows only arrive through getDataSuccess.
        trainDataRvAdapter = new TrainDataRvAdapter(null);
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
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlBannerRoot.getLayoutParams();
        // Sizes the banner from screen width: a 1080 px screen gives a top margin of 240 and a
        // height of 432.
        params.topMargin = (int)(width / 4.5);
        params.height = (int) (width / 2.5);

        binding.vpbanner.setPageTransformer(true, new ScaleAlphaPageTransformer());
        // Forwards every touch on the wider banner root to the ViewPager, so swipes beside the
        // one-third-wide page still move it.
        binding.rlBannerRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.vpbanner.dispatchTouchEvent(event);
            }
        });

        mPagerAdapter = new ViewPagerAdapter(this);
        mPagerAdapter.setData(userListData1);
        binding.vpbanner.setAdapter(mPagerAdapter);
        // Keeps every page attached off screen, so the pages beside the centred one stay drawn.
        binding.vpbanner.setOffscreenPageLimit(mPagerAdapter.getCount());

        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) binding.vpbanner.getLayoutParams();
        // Each page is a third of the screen wide, 360 px on a 1080 px screen.
        bannerParams.width = width / 3;
        binding.vpbanner.setLayoutParams(bannerParams);

        // The start page is set before the listener is added, so it fires no onPageSelected and no
        // extra request; initView already asks for the first page.
        binding.vpbanner.setCurrentItem(currPosition);
        binding.vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching user clears the date range and reloads from page 1, but keeps the
                // chosen mode.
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
        pickTimerDialog.setTitle(ResUtil.getString(R.string.main_train_data_title1));
        pickTimerDialog.setOnSelectedDateChangedListener(new PickTimerDialog.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String startTime, String endTime) {
                // Qualified with the outer instance because the parameters shadow the fields of
                // the same name.
                TrainDataActivity.this.startTime = startTime;
                TrainDataActivity.this.endTime = endTime;
                reFresh(true);
            }
        });

    }

    /**
     * With a network, a reset sets pageNo to 1 and a load-more raises it, say from 2 to 3, before
     * the request. Without one, both refresh and load-more indicators are closed so no spinner
     * hangs, and pageNo and isRefresh stay unchanged.
     */
    private void reFresh(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }

            baseAction.getTrainDataCall(eid, pageNo, pageSize, pattern, startTime, endTime);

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
        // reFresh raised pageNo before the failed load-more, so it is lowered back and the next
        // load-more asks for the same page again; a failed reset leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(TrainDataDto dto) {
        // Closes both indicators first, and if the server reports no next page, puts the footer in
        // its no-more-data state.
        setRefreshLayout(dto.isIsHasNext());
        if (isRefresh) {
            // A reset scrolls to the top and replaces the rows; an empty result shows the empty
            // view instead.
            binding.recyview.scrollToPosition(0);
            if (dto.getResult().size() != 0) {
                setNullView(false);
                trainDataRvAdapter.setNewData(dto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // A load-more appends, and the empty view shows only if the adapter still holds no
            // rows at all.
            trainDataRvAdapter.addData(dto.getResult());
            setNullView(trainDataRvAdapter.getData().size() == 0 ? true : false);
        }
    }

    private void setNullView(boolean isNull) {
        binding.recyview.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
        // The empty view's message is set on every call, whichever way isNull goes.
        TextView tv = binding.layoutNull.findViewById(R.id.tv_error);
        tv.setText(ResUtil.getString(R.string.error_title));
    }

    private void setRefreshLayout(boolean next) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!next) {
            // Runs after finishLoadMore so the footer ends in the no-more-data state rather than
            // the plain finished one.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Bound into the layout through setHander; handerClick dispatches on view id, opening the date
     * picker for the date row and showing the mode popup below the mode row.
     */
    public class EventClick {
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

}
