/*
 * Shows a paged list of account transaction records, filtered by keyword, type and date range
 * through a popup. Confirming the popup stores the filter in fields, so later pull-to-refresh and
 * load-more requests keep using it. refresh sets the page and the replace-or-append mode, and
 * getDataCall adds only the filters that are set before calling WorkbenchAction. Replies come back
 * through the event observer and are applied by getDataSuccess. Tapping a row opens the detail
 * screen with that record's id.
 */
package com.zenvilix.drill.module_workbench.ui.activity.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.OutAndInAdapter;
import com.zenvilix.drill.module_workbench.databinding.ActivityOutAndInBinding;
import com.zenvilix.drill.module_workbench.entity.InventoryReocrdListDto;
import com.zenvilix.drill.module_workbench.widget.WaterSelectedPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 账目往来
 */
@Route(path = "/module_workbench/ui/mine/activity/OutAndInActivity")
public class OutAndInActivity extends DatabingBaseActivity<WorkbenchAction, ActivityOutAndInBinding> {

    /**
     * Current 1-based page. A refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int pageNo = 1;
    /**
     * Mode of the latest request. It is read when the reply arrives to choose between replacing
     * and appending rows.
     */
    private boolean isRefresh = true;
    /**
     * Screen width, passed to the adapter constructor in initRv.
     */
    private int width;
    private OutAndInAdapter outAndInAdapter;
    /**
     * A new popup is built on each tap of the filter icon. The field keeps the latest one so its
     * confirm callback can dismiss it.
     */
    WaterSelectedPopup waterSelectedPopup;

    @Override
    public int intiLayout() {
        return R.layout.activity_out_and_in;
    }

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
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        initRv();
        // Initial load with no filters. The empty name and dates are left out, and type 0 is
        // neither 1 nor 2, so no type is sent.
        refresh(true, "", 0, "", "");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OutAndInActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_title_23));
        ImageView imgChoose = binding.getRoot().findViewById(R.id.f_title_img);
        imgChoose.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_lyjk_choose));
        // The title-bar icon opens the filter popup instead of a search box.
        imgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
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
        //账目往来记录查询
        registerObserver("EVENT_KEY_WORKBENCH_INVENTORY_RECORD_LIST", Object.class).observe(this, msg -> {
            try {
                getDataSuccess((InventoryReocrdListDto) msg);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(msg);
            }

        });
    }

    /*** 筛选条件：关键词、类型、开始、结束 */
    private String filterKey = "", filterStart = "", filterEnd = "";
    private int filterType;

    /**
     * On confirm, the choices are saved to the fields before reloading page 1, so later pulls keep
     * the same filter. The popup is then dismissed.
     */
    private void showPopup() {
        waterSelectedPopup = new WaterSelectedPopup(mContext);
        waterSelectedPopup.setOnClickConfirmListener(new WaterSelectedPopup.OnClickConfirmListener() {
            @Override
            public void onClickConfirm(String keyWord, int type, String startTime, String endTime) {
                filterKey = keyWord;
                filterType = type;
                filterStart = startTime;
                filterEnd = endTime;
                refresh(true, keyWord, type, startTime, endTime);
                waterSelectedPopup.dismiss();
            }
        });
        // The popup is anchored to the divider view in the layout.
        waterSelectedPopup.showPopupWindow(binding.viewLine);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the stored filters, so new pages match the rows already shown.
                refresh(false, filterKey, filterType, filterStart, filterEnd);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true, filterKey, filterType, filterStart, filterEnd);
            }
        });
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        outAndInAdapter = new OutAndInAdapter(width, null);
        binding.recyview.setAdapter(outAndInAdapter);
        outAndInAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record's id goes in the "id" extra, which WaterDetailActivity reads during
                // init.
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/WaterDetailActivity")
                        .withInt("id", outAndInAdapter.getItem(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * 设置空集合图是否显示
     *
     * @param isShow 是否显示
     */
    private void setNullView(boolean isShow) {
        // The list and the empty placeholder are set to opposite visibility, so exactly one shows.
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新
     *
     * @param isRefresh 是否刷新
     */
    public void refresh(boolean isRefresh, String name, int type, String startTime, String endTime) {
        // When offline, the page and mode stay unchanged and both indicators are closed.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                // Example: on page 2, a load-more requests page 3.
                pageNo++;
            }
            getDataCall(name, type, startTime, endTime);
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取账目往来记录
     */
    private void getDataCall(String name, int type, String startTime, String endTime) {
        // If this second check fails, no request is sent, although pageNo has already been
        // changed.
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            if (StringUtil.isNotEmpty(name)) {
                params.put("name", name);
            }
            // The type is sent only for 1 or 2. Any other value, such as the default 0, sends no
            // type filter.
            if (type == 1 || type == 2) {
                params.put("type", type);
            }
            // The date is sent only when both ends are set, joined with a hyphen. For example,
            // start "S" and end "E" give "S-E". If either end is empty, there is no date filter.
            if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)) {
                params.put("date", startTime + "-" + endTime);
            }
            baseAction.getInventoryRecordListCall(params);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // isLoading is true only during a pull-up load. The page is stepped back so the next pull
        // asks for the same page again, and the footer closes as failed.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 账目往来记录访问成功的回调
     */
    private void getDataSuccess(InventoryReocrdListDto dto) {
        // Indicators stop first. With no next page, the footer moves to its no-more-data state.
        setRefreshLayout(dto.isHasNext());
        if (isRefresh) {
            // A fresh load with rows replaces the list. An empty one only shows the placeholder,
            // leaving the old rows hidden.
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                setNullView(false);
                outAndInAdapter.setNewData(dto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Appended rows keep the list visible unless the adapter's total is still zero.
            outAndInAdapter.addData(dto.getResult());
            setNullView(outAndInAdapter.getData().size() != 0 ? false : true);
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

}
