/*
 * Shows a list of cities grouped by first letter and lets the user pick one, which is handed back
 * to the calling screen as the "city" extra with RESULT_OK. initView wires the adapter, the letter
 * side bar, the search box and the location client, then requests the list if the network is up.
 * The list arrives through the "EVENT_KEY_WORKBENCH_CITY" observer, is kept in cityListBean and is
 * shown in full. Search filters that kept list locally without another request. The location
 * callback writes the current city into the header only once.
 */
package com.zenvilix.drill.module_workbench.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.baidumap.locationutil.LocationUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.WaveSideBar;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.CityListAdapter;
import com.zenvilix.drill.module_workbench.databinding.ActivityCityListBinding;
import com.zenvilix.drill.module_workbench.entity.CityDto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_workbench/ui/mine/activity/CityListActivity")
public class CityListActivity extends DatabingBaseActivity<WorkbenchAction, ActivityCityListBinding> {

    /**
     * Created by initLocation during initView and stopped in onDestroy.
     */
    private LocationUtil locationUtil;
    /**
     * Full list from the last successful response. Search always filters this list, not the
     * adapter's current rows, so a second search does not narrow an already filtered result.
     */
    private List<CityDto> cityListBean;
    private CityListAdapter cityListAdapter;
    /**
     * Guards the location callback so that only the first callback, with a location or with null,
     * updates the header text.
     */
    private boolean isFirst = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // EventClick becomes the binding's handler. Its handerClick finishes the activity when the
        // clicked view is the back icon.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        initLocation();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cityListAdapter = new CityListAdapter(null);
        binding.recyclerView.setAdapter(cityListAdapter);
        // Scans the adapter's current rows for the first group whose getFirst equals the tapped
        // letter and scrolls that group to the top with offset 0. If no group matches, nothing
        // scrolls. After a search the only row has an empty getFirst, so letters find no match.
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                for (int i = 0; i < cityListAdapter.getData().size(); i++) {
                    if (cityListAdapter.getData().get(i).getFirst().equals(index)) {
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Collects every child city whose name contains the typed text into one group
                    // with an empty first letter. For example, an empty query matches every name,
                    // so all cities appear in that single group. When cityListBean is null or
                    // empty, the adapter is left untouched.
                    List<CityDto.ChildrenBean> childrenBeans = new ArrayList<>();
                    List<CityDto> cityList = new ArrayList<>();
                    if (CollectionsUtils.isNotEmpty(cityListBean)) {
                        for (CityDto cityDto : cityListBean) {
                            for (CityDto.ChildrenBean childrenBean : cityDto.getChildren()) {
                                if (childrenBean.getName().contains(binding.etKey.getText().toString())) {
                                    childrenBeans.add(childrenBean);
                                }
                            }
                        }

                        CityDto cityDto = new CityDto("", childrenBeans);
                        cityList.add(cityDto);
                        cityListAdapter.setNewData(cityList);
                    }
                }
                // Returning false lets the keyboard's own handling of the search action go on.
                return false;
            }
        });

        cityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        cityListAdapter.setOnClickCityListener(new CityListAdapter.OnClickCityListener() {
            @Override
            public void onClickCity(CityDto.ChildrenBean item) {
                // The chosen city name goes back to the caller through setResult before finish
                // closes the screen.
                Intent intent = new Intent();
                intent.putExtra("city", item.getName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Without a network the request is skipped and the list stays empty.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getCityListCall();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the callback no longer touches the views once the screen is
        // gone.
        locationUtil.locationClientStop();
    }

    @Override
    public void initTitlebar() {
        View topView = binding.topView;
        mImmersionBar.statusBarView(topView)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("CityListActivity")
                .init();
    }


    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_WORKBENCH_CITY", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                try {
                    // Because element types are erased, the cast only checks that s is a List. A
                    // payload that is not a list throws and is handed to loadJson instead.
                    cityListBean = (List<CityDto>) s;
                    getDataSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(s);
                }
            }
        });
    }


    /**
     * @功能描述 百度定位
     */
    private void initLocation() {
        locationUtil = new LocationUtil(mContext, false);
        locationUtil.initLocation();
        locationUtil.setOnLocationClickListener(new LocationUtil.OnLocationClickListener() {
            @Override
            public void onLoaction(BDLocation location) {
                if (isFirst) {
                    if (location != null) {
                        String localAddress = location.getAddrStr();
                        String country = location.getCountry();
                        String province = location.getProvince();
                        // An empty city name is replaced by a fixed failure text, which is shown
                        // after the present-location label.
                        String city = StringUtil.isNotEmpty(location.getCity()) ? location.getCity() : "定位失败";
                        String district = location.getDistrict();
                        String street = location.getStreet();//街道信息

                        binding.tvLocation.setText(ResUtil.getString(R.string.present_location)+city + "");
                    } else {
                        binding.tvLocation.setText(ResUtil.getString(R.string.location_fail));
                    }
                    // Cleared after the first callback whether or not a location came back, so
                    // later fixes are ignored.
                    isFirst = false;
                }
            }
        });
    }

    private void getDataSuccess() {
        // Replaces all adapter rows with the kept full list, which also undoes any earlier search
        // filter.
        cityListAdapter.setNewData(cityListBean);
    }

    public class EventClick {
        public void handerClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    }
}
