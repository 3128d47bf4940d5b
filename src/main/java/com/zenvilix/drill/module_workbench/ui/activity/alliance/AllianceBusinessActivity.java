/*
 * Lists alliance storefronts in a pull-to-refresh, paged list with an optional name search, and
 * opens a detail page when an item is tapped. refresh sets the page number and mode, and
 * getDataCall sends the page request through WorkbenchAction. The reply arrives on the
 * "EVENT_KEY_WORKBENCH_ALLIANCE_LIST" observer, which either replaces or appends adapter data.
 * isRefresh and pageNo are shared between the request and reply sides, so each reply is read by
 * the mode of the latest refresh call. A failed load-more rolls pageNo back in onShowTipToast.
 */
package com.zenvilix.drill.module_workbench.ui.activity.alliance;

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
import com.syrator.garylianglib.adapter.StoreAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.ActivityAllianceBusinessBinding;
import com.zenvilix.drill.module_workbench.entity.AllianceListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * desc:   营业厅
 **/
@Route(path = "/module_workbench/ui/mine/activity/AllianceBusinessActivity")
public class AllianceBusinessActivity extends DatabingBaseActivity<WorkbenchAction, ActivityAllianceBusinessBinding> {

    /**
     * Mode of the last request. True replaces the list with page 1; false appends the next page.
     */
    private boolean isRefresh = true;
    /**
     * 1-based page index sent as "pageNo". It is advanced before each load-more request.
     */
    private int pageNo = 1;
    private StoreAdapter storeAdapter;
    /**
     * Assigned in initTitlebar and read in getDataCall, so it must be set before any refresh sends
     * a request.
     */
    private EditText etKey;
    private int width;

    @Override
    public int intiLayout() {
        return R.layout.activity_alliance_business;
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
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);

        initRv();
        // Initial load of page 1. width is set first because initRv passes it to the adapter.
        refresh(true);
    }

    @Override
    public void initTitlebar() {
        View statusView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(statusView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AllianceBusinessActivity")
                .init();
        final TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        final TextView tvCancel = binding.getRoot().findViewById(R.id.f_title_cancel);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        title.setText(ResUtil.getString(R.string.workbench_title_9));
        title.setTextColor(ResUtil.getColor(R.color.black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final ImageView imageView = binding.getRoot().findViewById(R.id.f_title_img);
        final LinearLayout llSearch = binding.getRoot().findViewById(R.id.ll_search);
        // The search box takes half the screen width while it is shown in place of the title.
        llSearch.getLayoutParams().width = DensityUtil.getScreenWidth(mContext) / 2;
        imageView.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_lyjk_search_blue));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearch.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearch.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                //取消搜索：清空关键词，重新加载全部
                etKey.setText("");
                refresh(true);
            }
        });
        etKey = binding.getRoot().findViewById(R.id.et_key);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload. The text is read later in
                // getDataCall, so an empty box loads the unfiltered list.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    refresh(true);
                }
                return false;
            }
        });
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
        storeAdapter = new StoreAdapter(width, 2, null);
        binding.recyview.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends only "id". The detail screen also reads "from", which is then absent and
                // yields 0, so that screen shows its non-1 title and hides its stock button.
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/AllianceBusinessDetailActivity")
                        .withInt("id", storeAdapter.getItem(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh(boolean isRefresh) {
        // When offline nothing is requested, but both indicators are stopped so a pull or
        // load-more gesture does not keep spinning. pageNo is left unchanged in that case.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                // Example: after pages 1 and 2 are shown, a load-more sends pageNo 3.
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Toggles between the list and the empty placeholder; exactly one of the two is visible.
     */
    private void setNullView(boolean isNull) {
        binding.refreshLayout.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);
    }


    // <-------------------------------------------------------- 接口请求  -------------------------------------------------------->

    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", pageNo);
            // Fixed page size of 10 items.
            map.put("pageSize", 10);
            // The name filter is added only when the box has text, so an empty box requests every
            // store.
            if (StringUtil.isNotEmpty(etKey.getText().toString())) {
                map.put("name", etKey.getText().toString());
            }
            baseAction.getAllianceListCall(map);
        }
    }

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_WORKBENCH_ALLIANCE_LIST", Object.class)
                .observe(this, o -> {
                    try {
                        // A payload that is not an AllianceListDto throws on the cast and is
                        // handed to loadJson instead.
                        getDataSuccess((AllianceListDto) o);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(o);
                    }
                });
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a load-more in progress is undone. For example, a failed request for page 3 sets
        // pageNo back to 2, so the next load-more asks for page 3 again. A failed refresh leaves
        // pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(AllianceListDto data) {
        // On every success both indicators are stopped first, whatever the mode.
        setRefreshLayout(data.isHasNext());
        // A refresh with an empty result shows the placeholder and leaves the previous adapter
        // data behind it without replacing it.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(data.getResult())) {
                setNullView(false);
                storeAdapter.setNewData(data.getResult());
            } else {
                setNullView(true);
            }
        } else {
            // An appended page keeps the list visible unless the adapter holds nothing at all
            // after the append.
            storeAdapter.addData(data.getResult());
            setNullView(storeAdapter.getData().size() == 0);
        }
    }

    private void setRefreshLayout(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext) {
            // When hasNext is false, further load-more is turned off and the no-more-data footer
            // is shown.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
