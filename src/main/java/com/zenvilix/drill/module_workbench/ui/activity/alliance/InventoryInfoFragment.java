/*
 * Lists inventory records for the id in the host activity's intent extras, ten per page, with
 * pull-to-refresh and load-more. refresh sets the page number and the mode, and getDataCall sends
 * the request through the presenter. The result comes back on the event key observed in
 * initEventRespone. There getDataSuccess replaces or appends adapter data according to the mode
 * stored by the last refresh call. pageNo and isRefresh are shared by the request and response
 * sides, and a failed load-more steps pageNo back.
 */
package com.zenvilix.drill.module_workbench.ui.activity.alliance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.InventoryInfoAdapter;
import com.zenvilix.drill.module_workbench.databinding.FragmentInventoryInfoBinding;
import com.zenvilix.drill.module_workbench.entity.InventoryListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class InventoryInfoFragment extends BaseLazyFragment<WorkbenchAction, FragmentInventoryInfoBinding> {

    /**
     * One-based number of the page most recently requested.
     */
    private int pageNo = 1;
    private int width;
    /**
     * Mode of the latest refresh call: true replaces the list, false appends to it.
     */
    private boolean isRefresh = true;
    private InventoryInfoAdapter inventoryInfoAdapter;

    public static InventoryInfoFragment newInstance(int position) {
        InventoryInfoFragment fragment = new InventoryInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void initEventRespone() {
        // The payload arrives as Object; if the cast or getDataSuccess throws, the same payload is
        // handed to loadJson instead.
        registerObserver("EVENT_KEY_WORKBENCH_MY_INVENTORY_LIST", Object.class).observe(this, str -> {
            try {
                getDataSuccess((InventoryListDto) str);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(str);
            }
        });
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each time the fragment becomes visible it reloads from page 1.
        refresh(true);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_info;
    }

    @Override
    public WorkbenchAction createPresenter() {
        return new WorkbenchAction(mActivity);
    }

    @Override
    public void init(View view) {
        // Screen width is read before initRv because the adapter is constructed with it.
        width = DensityUtil.getScreenWidth(mContext);
        initRv();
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
        // The adapter starts with no data until the first response arrives.
        inventoryInfoAdapter = new InventoryInfoAdapter(width, null);
        binding.recyview.setAdapter(inventoryInfoAdapter);
        inventoryInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    //刷新数据
    public void refresh(boolean isRefresh) {
        // Without network, both spinners are stopped and pageNo and isRefresh are left unchanged.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                // Load-more advances the page, e.g. from 1 to 2, before the request is sent.
                pageNo = pageNo + 1;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            // The host activity's intent must carry extras, or getExtras returns null and this
            // throws; a missing "id" key yields 0.
            map.put("id", mActivity.getIntent().getExtras().getInt("id"));
            getPresenter().getMyInventoryListCall(map);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failed load-more steps back, e.g. a request for page 3 fails and pageNo returns
        // to 2, so the next load-more asks for 3 again.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(InventoryListDto inventoryListDto) {
        // Stops both spinners first, then turns off further loading when the server reports no
        // next page.
        setRefreshLayout(inventoryListDto.isHasNext());
        if (this.isRefresh) {
            //设置Adapter的新数据
            if (CollectionsUtils.isNotEmpty(inventoryListDto.getResult())) {
                setNullView(false);
                inventoryInfoAdapter.setNewData(inventoryListDto.getResult());
            } else {
                setNullView(true);
            }
        } else {
            //追加数据
            inventoryInfoAdapter.addData(inventoryListDto.getResult());
            // After appending, the empty view shows only if the adapter holds no rows at all.
            setNullView(inventoryInfoAdapter.getData().size() != 0 ? false : true);
        }
    }

    private void setRefreshLayout(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setNullView(boolean isShow) {
        // The list and the empty placeholder are always toggled opposite to each other.
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
