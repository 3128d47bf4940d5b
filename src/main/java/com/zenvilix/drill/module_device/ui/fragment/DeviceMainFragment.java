/*
 * Shows a paged device list in which pull-to-refresh, the refresh icon and the fragment becoming
 * visible all reload page 1, while load-more asks for the next page. getDataCall only fires the
 * presenter's getDeviceListCall, and the response arrives later through the observer registered
 * for "EVENT_KEY_DEVICE_LIST". pageNo and isRefresh are therefore state shared between request and
 * response: the handler reads isRefresh to decide whether to replace or append rows. A failure
 * reported through onShowTipToast during load-more rolls the page number back.
 */
package com.zenvilix.drill.module_device.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.actions.DeviceAction;
import com.zenvilix.drill.module_device.adapter.DeviceMainAdapter;
import com.zenvilix.drill.module_device.databinding.DeviceFragmentMainBinding;
import com.zenvilix.drill.module_device.entity.DeviceListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Describe：设备列表
 */
public class DeviceMainFragment extends BaseLazyFragment<DeviceAction, DeviceFragmentMainBinding> {

    /**
     * Page of the last request: it is reset to 1 on refresh, incremented on load-more, and
     * decremented again when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * Set in refresh before the request is sent; getDataSuccess reads it later to choose between
     * replacing and appending the adapter data.
     */
    private boolean isRefresh = true;
    private DeviceMainAdapter deviceMainAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored for createPresenter, which hands it to DeviceAction; the cast throws
        // ClassCastException if the host is not an RxAppCompatActivity.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void initEventRespone() {
        // The payload is untyped, so a failed cast to DeviceListDto, or any exception while
        // applying it, is caught and the object is passed to loadJson instead.
        registerObserver("EVENT_KEY_DEVICE_LIST", Object.class).observe(this, obj -> {
            try {
                getDataSuccess((DeviceListDto) obj);
            } catch (Exception ex) {
                ex.printStackTrace();
                loadJson(obj);
            }
        });
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each time the fragment becomes visible it starts again from page 1, so pages loaded
        // earlier are replaced by the first page.
        refresh(true);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_fragment_main;
    }

    @Override
    public DeviceAction createPresenter() {
        return new DeviceAction(mActivity);
    }

    @Override
    public void init(View view) {
        ImmersionBar.setStatusBarView(getActivity(), binding.topView);
        // Lets the layout route clicks to EventClick.handerClick.
        binding.setHander(new DeviceMainFragment.EventClick());
    }

    @Override
    protected void initView() {
        super.initView();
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
        // Starts empty; rows are supplied by getDataSuccess.
        deviceMainAdapter = new DeviceMainAdapter(null);
        binding.recyview.setAdapter(deviceMainAdapter);

        deviceMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's equipment id is passed as the int extra "id" to the detail route.
                int deviceId = deviceMainAdapter.getItem(position).getEquipmentId();
                ARouter.getInstance().build("/module_device/ui/activity/DeviceDetailActivity")
                        .withInt("id", deviceId).navigation();
            }
        });

        // The icon has this direct listener as well as the binding handler in EventClick, and both
        // call refresh(true).
        binding.ivRefect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(true);
            }
        });
    }

    /**
     * Without a network both spinners are closed and pageNo stays as it was. Otherwise the mode is
     * recorded and the page adjusted before the request: for example, pageNo 2 becomes 3 on
     * load-more and 1 on refresh.
     */
    private void refresh(boolean refresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            isRefresh = refresh;
            if (isRefresh) {//如果是刷新操作
                pageNo = 1;
            } else {//加载更多操作
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 设置RecyclerView状态
     *
     * @param hasNext 是否有下一页
     */
    private void setRefreshLayout(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // With no next page, the footer is put into its no-more-data state.
        if (!hasNext) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only an in-progress load-more is rolled back, for example from 3 to 2, so the next
        // load-more asks for the same page again; finishLoadMore(false) reports the failure to the
        // footer.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Shows either the list container or the empty placeholder, never both.
     */
    private void setNullView(boolean empty) {
        binding.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * 设备列表 更新UI
     */
    private void getDataSuccess(DeviceListDto dto) {
        // The spinners are closed before the data is applied, for both refresh and load-more.
        setRefreshLayout(dto.isHasNext());

        if (isRefresh) {// 刷新操作
            // When the first page is rejected by isNotEmpty, the empty view is shown and the
            // adapter's earlier rows are only hidden, not cleared.
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                setNullView(false);
                deviceMainAdapter.setNewData(dto.getResult());
            } else {
                setNullView(true);
            }
        } else {// 加载更多操作
            // The empty view depends on the adapter's total size, so an empty extra page still
            // keeps the list visible when rows were loaded before.
            deviceMainAdapter.addData(dto.getResult());
            setNullView(deviceMainAdapter.getData().size() == 0);
        }
    }

    private void getDataCall() {
        if (!CheckNetwork.checkNetwork(mActivity)) {
            return;
        }
        // This sends the request only; the result comes back through the observer set up in
        // initEventRespone.
        getPresenter().getDeviceListCall(pageNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound through setHander; only the iv_refect id triggers a refresh, and other ids are
     * ignored.
     */
    public class EventClick {
        public void handerClick(View view) {
            if (view.getId() == R.id.iv_refect) {
                refresh(true);
            }
        }
    }

}
