/*
 * Shows a paged list of sale records, optionally for one merchant whose id comes from the intent,
 * with pull-to-refresh and load-more. refresh picks the page number, resetting it to 1 or
 * advancing it by one. getDataCall then sends that page, a page size of 10 and the id when it is
 * positive through WorkbenchAction. The answer arrives on the
 * "EVENT_KEY_WORKBENCH_SALE_RECORD_LIST" observer, which replaces or appends the adapter's rows
 * according to isRefresh and toggles the empty view. pageNo and isRefresh are shared between a
 * request and its answer, so they describe the latest request. A failed load-more steps the page
 * number back, and tapping a row opens the order detail for that row's id.
 */
package com.zenvilix.drill.module_workbench.ui.activity.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.SaleRecordAdapter;
import com.zenvilix.drill.module_workbench.databinding.ActivitySaleRecordBinding;
import com.zenvilix.drill.module_workbench.entity.SaleRecordListDto;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 销售记录（某个商户的销售单，按月分组）
 */
@Route(path = "/module_workbench/ui/mine/activity/SaleRecordActivity")
public class SaleRecordActivity extends DatabingBaseActivity<WorkbenchAction, ActivitySaleRecordBinding> {

    /**
     * 0 when the intent carries no id; getDataCall then sends no id parameter.
     */
    private int id;//商户id
    private int pageNo = 1;
    /**
     * Set by refresh and read by getDataSuccess to choose between replacing and appending rows.
     */
    private boolean isRefresh = true;
    /**
     * Read in initView before initRv builds the adapter with it.
     */
    private int width;
    private SaleRecordAdapter saleRecordAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_sale_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        initRv();
        // The first page is requested only after initRv, so the adapter exists when the answer
        // arrives.
        refresh(true);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SaleRecordActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_sale_record_title));
        Toolbar toolBar = binding.getRoot().findViewById(R.id.toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        //销售单列表
        registerObserver("EVENT_KEY_WORKBENCH_SALE_RECORD_LIST", Object.class).observe(this, msg -> {
            try {
                // A payload that is not a SaleRecordListDto fails the cast and goes to loadJson
                // instead.
                getDataSuccess((SaleRecordListDto) msg);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(msg);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }
        });
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; the first answer fills it through setNewData.
        saleRecordAdapter = new SaleRecordAdapter(width, null);
        binding.recyview.setAdapter(saleRecordAdapter);
        saleRecordAdapter.setOnClickDataItemListener(new SaleRecordAdapter.OnClickDataItemListener() {
            @Override
            public void onClickItem(int id) {
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/OrderDetailActivity")
                        .withInt("id", id)
                        .navigation();
            }
        });
    }

    /**
     * 刷新
     *
     * @param isRefresh 是否刷新
     */
    public void refresh(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Stored only when the network check passes; without a network the flag and page
            // number keep their old values and both spinners are simply closed.
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                // Example: after page 1, a load-more asks for page 2; if that request fails,
                // onShowTipToast steps it back to 1.
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取销售单
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            if (id > 0) {
                params.put("id", id);
            }
            baseAction.getSaleRecordListCall(params);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failed load-more rolls back, since a refresh always restarts at page 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            // Passing false ends the load-more spinner as failed.
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 销售单列表的回调
     */
    private void getDataSuccess(SaleRecordListDto dto) {
        // Both spinners are closed before the rows change; with no next page, the footer switches
        // to its no-more-data state.
        setRefreshLayout(dto.isHasNext());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                setNullView(false);
                saleRecordAdapter.setNewData(dto.getResult());
            } else {
                // An empty first page shows the empty view and leaves the adapter's rows as they
                // were.
                setNullView(true);
            }
        } else {
            saleRecordAdapter.addData(dto.getResult());
            // After appending, the empty view shows only if the adapter holds no rows at all.
            setNullView(saleRecordAdapter.getData().size() == 0);
        }
    }

    /**
     * 设置刷新
     */
    private void setRefreshLayout(boolean isHasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置空集合图是否显示
     */
    private void setNullView(boolean isShow) {
        // The list and the empty view are shown one at a time, never together.
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
