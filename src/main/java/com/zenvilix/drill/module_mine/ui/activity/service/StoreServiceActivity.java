/*
 * Lists nearby stores for the device's city, ten per page, with an optional name search. The first
 * Baidu location callback sets the city and coordinates and triggers the first load. Choosing a
 * city in CityListActivity, or pressing the keyboard's search action, reloads from page 1.
 * getDataCall builds the query from the shared fields pageNo, latitude, longitude and city and the
 * search box text. Responses return through the EVENT_KEY_MINE_STORE_LIST observer, and the shared
 * isRefresh flag decides whether the page replaces or extends the list.
 */
package com.zenvilix.drill.module_mine.ui.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.StoreAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.baidumap.locationutil.LocationUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityStoreServiceBinding;
import com.zenvilix.drill.module_mine.entity.StoreListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/*
 *查询经销商列表页面
 */
@Route(path = "/module_mine/ui/activity/StoreServiceActivity")
public class StoreServiceActivity extends DatabingBaseActivity<MineAction, ActivityStoreServiceBinding> {

    /*是否是刷新*/
    private boolean isRefresh = true;
    /*当前页*/
    private int pageNo = 1;
    /*是否第一次获取定位信息*/
    private boolean isFirst = true;

    /*位置工具类*/
    private LocationUtil locationUtil;
    /*当前城市*/
    private String city = "";
    /*地址控件*/
    private TextView tvLocation;
    /*纬度*/
    private double latitude;
    /*经度*/
    private double longitude;

    //适配器
    private StoreAdapter storeAdapter;
    //屏幕宽度
    private int width;
    //选择城市请求码
    private final int REQUEST_CODE = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_store_service;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        //获取屏幕宽度
        width = DensityUtil.getWindowWidth(mActivity);
        // tvLocation is assigned only in initTitlebar, so this line depends on initTitlebar having
        // run first.
        tvLocation.setText(ResUtil.getString(R.string.location));
        //初始化定位
        initLocation();
        //键盘监听
        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action starts a page-1 reload, and getDataCall reads the keyword
                // from etKey. Returning false leaves the editor's default handling in place.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //调接口，搜索
                        refresh(true);
                        break;

                }
                return false;
            }
        });
        //初始化列表
        initRv();
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .keyboardEnable(false)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("StoreServiceActivity")
                .init();
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        tvLocation = binding.getRoot().findViewById(R.id.f_title_right);
        tvLocation.setText(ResUtil.getString(R.string.location));
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list is opened for a result with REQUEST_CODE; the chosen city is
                // handled in onActivityResult.
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/CityListActivity").navigation(StoreServiceActivity.this, REQUEST_CODE);
            }
        });
        ((TextView) binding.getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.mine_store_service_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. A picked city replaces the located one, but latitude and
        // longitude keep the values from the location fix and are still sent with the request.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // This expects a non-null result intent that carries a "city" extra whenever
                    // the result is RESULT_OK.
                    city = data.getStringExtra("city");
                    tvLocation.setText(city);
                    //调接口，搜索
                    refresh(true);
                    break;

            }
        }
    }


    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // The payload arrives untyped; if the cast or getDataSuccess throws, the raw object goes
        // to loadJson instead.
        registerObserver("EVENT_KEY_MINE_STORE_LIST", Object.class).observe(this, o -> {
            try {
                getDataSuccess((StoreListDto) o);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the location client started in initLocation, which runs from initView.
        locationUtil.locationClientStop();
    }

    /****************************************************************************************************************************************私有方法********************************************************************************************************************************************/
    /**
     * 初始化定位
     */
    private void initLocation() {
        locationUtil = new LocationUtil(mContext, false);

        locationUtil.initLocation();

        // The listener may fire several times, but the isFirst check lets only the first callback
        // act. Later fixes therefore never overwrite a city the user picked.
        locationUtil.setOnLocationClickListener(new LocationUtil.OnLocationClickListener() {
            @Override
            public void onLoaction(BDLocation bdLocation) {
                if (isFirst) {
                    if (bdLocation != null) {
                        String addrStr = bdLocation.getAddrStr();    //获取详细地址信息
                        String country = bdLocation.getCountry();    //获取国家
                        String province = bdLocation.getProvince();    //获取省份
                        // A missing city becomes an empty string. The label then shows the failure
                        // text and no request is made.
                        city = StringUtil.isNotEmpty(bdLocation.getCity()) ? bdLocation.getCity() : "";    //获取城市
                        String district = bdLocation.getDistrict();    //获取区县
                        String street = bdLocation.getStreet();    //获取街道信息
                        latitude = bdLocation.getLatitude();
                        longitude = bdLocation.getLongitude();
                        tvLocation.setText(StringUtil.isNotEmpty(bdLocation.getCity()) ? bdLocation.getCity() : ResUtil.getString(R.string.location_fail));
                        //调用接口，获取经销商列表
                        if (StringUtil.isNotEmpty(city)) {
                            refresh(true);
                        } else {
                            setNullView(true);
                        }
                    } else {
                        city = "";
                        tvLocation.setText(ResUtil.getString(R.string.location_fail));
                        setNullView(true);
                    }
                    // The flag is cleared after a null location too, so no later fix is ever used.
                    isFirst = false;
                }
            }
        });
    }


    /**
     * 初始化列表
     */
    private void initRv() {
        //刷新控件监听事件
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
        // The adapter starts with no data and is filled by setNewData on the first successful
        // page.
        storeAdapter = new StoreAdapter(width, 1, null);
        binding.recyview.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives from=1 and the clicked store's id.
                ARouter.getInstance().build("/module_mine/ui/activity/DistributorInfoActivity").withInt("from", 1).withInt("id", storeAdapter.getItem(position).getId()).navigation();

            }
        });
    }

    /**
     * 刷新
     *
     * @param isToRefresh 是否刷新
     */
    public void refresh(boolean isToRefresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            isRefresh = isToRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                // For example, after page 2 a load-more asks for page 3. If that request fails,
                // onShowTipToast moves pageNo back to 2.
                pageNo = pageNo + 1;
            }
            getDataCall();
        } else {
            //刷新控件收起
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 调用接口
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            Map<String, Object> map = new HashMap<>();
            // For a page-2 load-more in a located city, the query is pageNo 2, pageSize 10, the
            // stored coordinates and the city, with name added only when typed.
            map.put("pageNo", pageNo);
            map.put("pageSize", 10);
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            map.put("city", city);
            // An empty box sends no name key, so clearing the search returns every store for the
            // city.
            if (StringUtil.isNotEmpty(binding.etKey.getText().toString())) {
                map.put("name", binding.etKey.getText().toString());
            }
            baseAction.getStoreListCall(map);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failing load-more undoes the page increment. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 成功回调
     *
     * @param data 数据源
     */
    private void getDataSuccess(StoreListDto data) {
        // A page with hasNext false locks load-more until the next refresh resets it.
        setRefreshLayout(data.isHasNext());

        if (isRefresh) {
            // An empty first page shows the empty view and keeps the previous items in the
            // adapter.
            if (CollectionsUtils.isNotEmpty(data.getResult())) {
                setNullView(false);
                storeAdapter.setNewData(data.getResult());
            } else {
                setNullView(true);
            }
        } else {
            storeAdapter.addData(data.getResult());
            // After an append, the empty view shows only if the adapter holds no items at all.
            setNullView(!(storeAdapter.getData().size() != 0));
        }
    }

    /**
     * 设置刷新控件刷新或加载状态
     */
    private void setRefreshLayout(boolean next) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        //没有下一页
        if (!next) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置空数据视图是否显示
     */
    private void setNullView(boolean yes) {
        binding.refreshLayout.setVisibility(yes ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(yes ? View.VISIBLE : View.GONE);
        // The empty view's message is set on every call, including when the view is hidden.
        TextView tvError = binding.layoutNull.findViewById(R.id.tv_error);
        tvError.setText(ResUtil.getString(R.string.mine_store_service_title_2));
    }
    /*****************************************************************************************************************************************私有方法********************************************************************************************************************************************/

    /**************************************************************************************************************************************快捷点击事件处理********************************************************************************************************************************************/
    public class EventClick {
        /**
         * 事件处理回调
         *
         * @param v 触发点击事件的View
         */
        public void handerClick(View v) {
            // No ids are handled, so every click routed here is ignored.
            switch (v.getId()) {

                default:
                    break;
            }
        }
    }
    /**************************************************************************************************************************************快捷点击事件处理********************************************************************************************************************************************/

}
