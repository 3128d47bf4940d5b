/*
 * Shows a paged list of stores whose title and item route depend on the integer "type" extra. A
 * type of 1 gives the workbench_title_5 title and opens AllianceBusinessDetailActivity; any other
 * value gives workbench_title_6 and opens SaleRecordActivity. initTitlebar finds the title, cancel
 * and search views and wires the search toggle, and initView then sets the title, builds the list
 * and loads page 1. refresh sets pageNo and isRefresh, getDataCall sends the request, and the
 * reply comes back through the "EVENT_KEY_WORKBENCH_CITY_AND_SALE" observer into getDataSuccess,
 * which replaces or appends rows. onShowTipToast steps pageNo back when a load-more fails.
 */
package com.zenvilix.drill.module_workbench.ui.activity.store;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.StoreAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.ActivityStoreBinding;
import com.zenvilix.drill.module_workbench.entity.AllianceListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/module_workbench/ui/mine/activity/StoreActivity")
public class StoreActivity extends DatabingBaseActivity<WorkbenchAction, ActivityStoreBinding> {

    /**
     * Read from the launching intent in init. It picks between the two titles and the two item
     * routes.
     */
    private int type;
    /**
     * Mode of the most recent request sent by refresh. getDataSuccess reads it to decide between
     * replacing and appending rows.
     */
    private boolean isRefresh = true;
    /**
     * Page last requested, starting at 1.
     */
    private int pageNo = 1;
    private int width;
    private StoreAdapter storeAdapter;
    private TextView tvCancel;
    private EditText etKey;
    private TextView tvTitle;

    @Override
    public int intiLayout() {
        return R.layout.activity_store;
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
        mActivity = this;
        mContext = this;
        type = getIntent().getExtras().getInt("type");
    }


    @Override
    public void initView() {
        // Overwrites the default title set in initTitlebar. tvTitle and etKey are only found in
        // initTitlebar, so that must already have run.
        tvTitle.setText(ResUtil.getString(type == 1 ? R.string.workbench_title_5 : R.string.workbench_title_6));
        width = DensityUtil.getScreenWidth(mContext);
        initRv();
        refresh(true);
    }


    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("NewsDetailActivity")
                .init();
        tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvCancel = binding.getRoot().findViewById(R.id.f_title_cancel);
        tvTitle.setText(ResUtil.getString(R.string.workbench_title_5));
        ImageView ivTitle = binding.getRoot().findViewById(R.id.f_title_img);
        LinearLayout llSearch = binding.getRoot().findViewById(R.id.ll_search);
        // The search box takes half the screen width.
        llSearch.getLayoutParams().width = DensityUtil.getScreenWidth(mContext) / 2;
        ivTitle.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_lyjk_search_blue));
        ivTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon swaps the title and icon for the search box and the cancel
                // button; the cancel handler reverses this swap.
                llSearch.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                ivTitle.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSearch.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                ivTitle.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                //取消搜索：清空关键词，重新加载全部
                etKey.setText("");
                refresh(true);
            }
        });
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etKey = binding.getRoot().findViewById(R.id.et_key);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searching reloads from page 1 with the current keyword. Returning false lets
                    // the keyboard carry on with its own handling.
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
        // width is the screen width measured in initView just before initRv is called.
        storeAdapter = new StoreAdapter(width, 2, null);
        binding.recyview.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's id is sent as the "id" extra to the route chosen by type.
                String path = type == 1 ? "/module_workbench/ui/mine/activity/AllianceBusinessDetailActivity" :
                        "/module_workbench/ui/mine/activity/SaleRecordActivity";
                ARouter.getInstance().build(path)
                        .withInt("id", storeAdapter.getItem(position).getId())
                        .navigation();
            }
        });
    }


    public void refresh(boolean resresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = resresh;
            // Worked example: with pages 1 and 2 loaded, pageNo is 2. A refresh resets it to 1,
            // while a load-more raises it to 3 before the request is sent.
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo = pageNo + 1;
            }
            getDataCall();
        } else {
            // When offline, both spinners are stopped so neither keeps running. pageNo and
            // isRefresh keep their old values.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageNo);
            params.put("pageSize", 10);
            // The name filter is sent only for a non-empty keyword, so after cancel clears the
            // text the full list is requested.
            if (StringUtil.isNotEmpty(etKey.getText().toString())) {
                params.put("name", etKey.getText().toString());
            }
            // The result arrives later through the observer registered in initEventRespone.
            baseAction.getCityAndSaleListCall(params);
        }
    }

    /**
     * @功能描述 是否显示空白页
     */
    private void setNullView(boolean isNull) {
        // Exactly one of the list and the empty layout is visible at a time.
        binding.refreshLayout.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_WORKBENCH_CITY_AND_SALE", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                try {
                    // A payload that is not an AllianceListDto throws ClassCastException and is
                    // handed to loadJson instead.
                    getDataSuccess((AllianceListDto) s);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(s);
                }
            }
        });
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failure during load-more rolls the page back. For example, a failed page 3 takes
        // pageNo back to 2, so the next load-more asks for page 3 again. finishLoadMore(false)
        // ends that spinner as failed, and a failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(AllianceListDto body) {
        // Spinners are stopped before the rows change. When hasNext is false, further load-more is
        // shut off.
        setRefreshLayout(body.isHasNext());
        if (isRefresh) {
            // On refresh, an empty result shows the empty layout and leaves the previous rows in
            // the hidden adapter.
            if (CollectionsUtils.isNotEmpty(body.getResult())) {
                setNullView(false);
                storeAdapter.setNewData(body.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // On load-more, rows are appended. The empty layout shows only if the adapter still
            // holds no rows at all.
            storeAdapter.addData(body.getResult());
            setNullView(storeAdapter.getData().size() == 0 ? true : false);
        }
    }

    private void setRefreshLayout(boolean isNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
