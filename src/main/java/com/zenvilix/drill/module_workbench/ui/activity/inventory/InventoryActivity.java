/*
 * Shows a paged list of inventory entries with pull-to-refresh, pull-up load-more and a keyword
 * search box in the title bar. refresh sets the page number and remembers whether the call is a
 * fresh load, then getDataCall builds the query (page, fixed size 10, optional name) and asks
 * WorkbenchAction to fetch it. The reply arrives later through the event registered in
 * initEventRespone, and getDataSuccess uses the remembered flag to replace or append the adapter's
 * data. getDataCall reads etKey, which is only assigned in initTitlebar, so the title bar must be
 * set up before the first request.
 */
package com.zenvilix.drill.module_workbench.ui.activity.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvilix.drill.module_workbench.adapter.InventoryInfoAdapter;
import com.zenvilix.drill.module_workbench.databinding.ActivityInventoryBinding;
import com.zenvilix.drill.module_workbench.entity.InventoryListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 库存信息
 */
@Route(path = "/module_workbench/ui/mine/activity/InventoryActivity")
public class InventoryActivity extends DatabingBaseActivity<WorkbenchAction, ActivityInventoryBinding> {

    /**
     * Current 1-based page. It is reset to 1 by a refresh, raised by one for load-more, and
     * lowered again in onShowTipToast when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * Mode of the most recent request. It is read when the reply comes back, not when the request
     * is sent, and decides between replacing and appending rows.
     */
    private boolean isRefresh = true;
    /**
     * Screen width in pixels. It is set in initView before initRv because the adapter constructor
     * takes it.
     */
    private int width;
    private InventoryInfoAdapter inventoryInfoAdapter;
    private TextView tvCancel;
    /**
     * Search input. getDataCall reads it on every request, so it must be assigned in initTitlebar
     * first.
     */
    private EditText etKey;

    @Override
    public int intiLayout() {
        return R.layout.activity_inventory;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference lets the activity be garbage-collected after it finishes, even while it
        // is still listed in the stack.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // The network checks and DensityUtil calls below use these context fields.
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        initRv();
        // First load asks for page 1, with no name unless the search box already has text.
        refresh(true);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("InventoryActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_title_12));
        tvCancel = binding.getRoot().findViewById(R.id.f_title_cancel);
        LinearLayout llSearch = binding.getRoot().findViewById(R.id.ll_search);
        // The search bar takes half the screen width. For example, a 1080 px wide screen gives a
        // 540 px bar.
        llSearch.getLayoutParams().width = DensityUtil.getScreenWidth(mContext) / 2;
        ImageView imgSearch = binding.getRoot().findViewById(R.id.f_title_img);
        imgSearch.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_lyjk_search_blue));
        // The search icon swaps the title and icon for the search bar and cancel button. Cancel
        // swaps them back.
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSearch.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                imgSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSearch.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                //取消搜索：清空关键词，重新加载全部
                etKey.setText("");
                // The box is cleared before reloading, so getDataCall finds empty text and leaves
                // out the name parameter.
                refresh(true);
            }
        });
        Toolbar toolBar = binding.getRoot().findViewById(R.id.toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etKey = binding.getRoot().findViewById(R.id.et_key);
        etKey.setHint(ResUtil.getString(R.string.workbench_title_39));
        // Only the keyboard's search action reloads page 1 with the typed keyword. Returning false
        // leaves the event unconsumed, so the default editor handling still runs.
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    refresh(true);
                }
                return false;
            }
        });

    }

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        // 库存信息查询
        registerObserver("EVENT_KEY_WORKBENCH_INVENTORY_LIST", Object.class).observe(this, msg -> {
            try {
                getDataSuccess((InventoryListDto) msg);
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
        // Pull-down starts over at page 1, and pull-up asks for the next page.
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
        // The adapter starts with no data and is filled only by getDataSuccess.
        inventoryInfoAdapter = new InventoryInfoAdapter(width, null);
        binding.recyview.setAdapter(inventoryInfoAdapter);
        inventoryInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }


    /**
     * 刷新
     *
     * @param isRefresh 是否刷新
     */
    public void refresh(boolean isRefresh) {
        // When offline, the page counter and mode are left unchanged and both indicators are
        // stopped so no spinner stays running.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                // Example: a refresh sets page 1, and a load-more while on page 2 requests page 3.
                pageNo = 1;
            } else {
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取库存信息
     */
    private void getDataCall() {
        // A second network check. If it fails, no request is sent, even though refresh has already
        // changed pageNo.
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            // The name filter is sent only when the box holds non-empty text.
            if (StringUtil.isNotEmpty(etKey.getText().toString())) {
                params.put("name", etKey.getText().toString());
            }
            baseAction.getInventoryListCall(params);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // isLoading is true only while a pull-up load is in progress. Example: page 3 fails,
        // pageNo drops back to 2, and the next pull asks for page 3 again. finishLoadMore(false)
        // closes the footer as failed.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 库存信息访问成功的回调
     */
    private void getDataSuccess(InventoryListDto dto) {
        // Both indicators stop first. With no next page, the footer switches to its no-more-data
        // state so further pulls stop loading.
        setRefreshLayout(dto.isHasNext());
        // On a fresh load, a non-empty result replaces the list. An empty one only shows the
        // placeholder and leaves the old rows hidden behind it.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                setNullView(false);
                inventoryInfoAdapter.setNewData(dto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // On load-more, the new rows are appended. The placeholder shows only if the whole
            // list is still empty, so 10 rows plus 0 new ones keeps the list visible.
            inventoryInfoAdapter.addData(dto.getResult());
            setNullView(inventoryInfoAdapter.getData().size() != 0 ? false : true);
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
     *
     * @param isShow 是否显示
     */
    private void setNullView(boolean isShow) {
        // The list and the empty placeholder are always set to opposite visibility, so exactly one
        // of them shows.
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
