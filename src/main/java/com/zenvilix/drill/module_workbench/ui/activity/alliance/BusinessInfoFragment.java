/*
 * Shows a merchant's details. setMerchantInfo is called from outside with a MerchantBean. It
 * inflates one title/value row per field, sizes and loads the licence image, and shows the
 * superior agent row for users whose type is not 4. It then centres a Baidu map on the merchant.
 * Map setup starts device location, and each location callback stores the current position as the
 * route origin. Tapping the map or the location row opens a transit route in the Baidu Map app,
 * from that origin to the merchant. The map and location client exist only after setMerchantInfo
 * has run, and onDestroy relies on that.
 */
package com.zenvilix.drill.module_workbench.ui.activity.alliance;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.util.baidumap.locationutil.LocationUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.FragmentBusinessInfoBinding;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BusinessInfoFragment extends BaseLazyFragment<WorkbenchAction, FragmentBusinessInfoBinding> {

    /**
     * Copied from the merchant in setMerchantInfo; used both to centre the map and as the route
     * destination.
     */
    private double longitude;  // 经度
    private double latitude;   //纬度
    private int width;
    private BaiduMap mBaiduMap;   //百度地图
    private LocationUtil locationUtil;  //百度地图定位工具
    /**
     * Stays null until the first location callback, and toOpenBaiduMap refuses to route while it
     * is null.
     */
    private LatLng startLant;
    private LatLng endLant;

    public static BusinessInfoFragment newInstance(int position) {
        BusinessInfoFragment fragment = new BusinessInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_info;
    }

    @Override
    public WorkbenchAction createPresenter() {
        return new WorkbenchAction(mActivity);
    }

    @Override
    public void init(View view) {
        binding.setHander(new EventClick());
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * titles and vals are built as parallel lists that createView pairs by index, so their orders
     * must match: the six titles added here line up with agent number, contact name, mobile,
     * address, licence number and expiry.
     */
    public void setMerchantInfo(MerchantBean merchantBean) {
        List<String> titles = new ArrayList<>();
        List<String> vals = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.distributor_mine_title_7));
        vals.add(merchantBean.getAgentNo());
        titles.add(ResUtil.getString(R.string.distributor_mine_title_8));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_9));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_12));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_10));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_11));
        vals.add(merchantBean.getContactName());
        vals.add(merchantBean.getMobile());
        vals.add(merchantBean.getAddress());
        vals.add(merchantBean.getLicenseNo());
        // An expiry type of 1 shows the stored expiry date; any other type shows the fixed
        // workbench_title_28 text instead.
        vals.add(merchantBean.getLicenseExpiryType() == 1 ? merchantBean.getLicenseExpiryDate() : ResUtil.getString(R.string.workbench_title_28));
        createView(titles, vals);

        //经营资质照片
        width = DensityUtil.getScreenWidth(mContext);
        ViewGroup.LayoutParams params = binding.ivCertificate.getLayoutParams();
        // The image box scales with screen width, e.g. 1080 px gives 1080 / 3.07 = 351 px wide and
        // 1080 / 4.57 = 236 px high.
        params.width = (int) (width / 3.07);
        params =  binding.ivCertificate.getLayoutParams();
        params.height = (int) (width / 4.57);
        GlideUtil.setImage(mContext, merchantBean.getLicenseImage(), binding.ivCertificate, R.drawable.icon_defaul_placeholder);

        // Users of type 4 keep the superior row in its default state; all other types show it
        // filled with the superior agent.
        if(merchantBean.getUserType()!=4){
            binding.llSuperior.setVisibility(View.VISIBLE);
            binding.tvSuperior.setText(merchantBean.getSuperiorAgent());
        }

        longitude = merchantBean.getLongitude();
        latitude = merchantBean.getLatitude();
        // Must follow the two assignments above, because initMap centres the map on these
        // coordinates.
        initMap();

    }

    /**
     * Rows are appended to llParent without clearing it, so each call of setMerchantInfo adds
     * another full set.
     */
    private void createView(List<String> titles, List<String> vals) {
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText(titles.get(i));
            tvContent.setText(vals.get(i));
            // Index 2 is the third pair, which setMerchantInfo fills with the merchant's mobile
            // number.
            if (i == 2) {//第三行内容显示为带下划线的高亮文字
                tvContent.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
                tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            binding.llParent.addView(view);
        }
    }

    private void initMap() {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        mBaiduMap = binding.bmapView.getMap();
        locationUtil = new LocationUtil(mContext, mBaiduMap, binding.bmapView);
        // Centres the map on the merchant before any device location arrives.
        locationUtil.toLocato(latitude, longitude);
        //定位当前位置，作为路线起点
        locationUtil.setOnLocationClickListener(new LocationUtil.OnLocationClickListener() {
            @Override
            public void onLoaction(BDLocation location) {
                // Every callback overwrites the origin, so the route always starts from the latest
                // fix.
                startLant = new LatLng(location.getLatitude(), location.getLongitude());
            }
        });
        locationUtil.initLocation();
        binding.bmapView.showZoomControls(false);    //不显示缩放控件
        // A tap anywhere on the map starts routing, while taps on points of interest are ignored.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                toOpenBaiduMap();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }

        });
    }

    private void toOpenBaiduMap() {
        // If no location has arrived yet, only a toast is shown and nothing is launched.
        if (startLant == null) {
            //还没有定位到当前位置
            showNormalToast("正在定位，请稍后再试");
            return;
        }
        //起点为当前位置，目的地为商家位置
        endLant = new LatLng(latitude, longitude);
        startRoutePlanTransit(startLant, endLant);
    }

    //公交线路
    public void startRoutePlanTransit(LatLng startLant, LatLng endLant) {
        // The route uses the recommended bus strategy between the two points passed in.
        RouteParaOption option = new RouteParaOption()
                .startPoint(startLant)
                .endPoint(endLant)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        // Any exception from launching the Baidu Map app is logged and answered with the install
        // prompt.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(option, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            showDialog();
        }
        // Runs whether or not the launch above succeeded.
        BaiduMapNavigation.finish(mActivity);
    }

    /**
     * The positive button dismisses the dialog and sends the user to get the latest Baidu Map app;
     * the negative button only dismisses it.
     */
    private void showDialog() {
        AlertDialog alertDialog = new AlertDialog(mContext);
        alertDialog.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                alertDialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(mActivity);
            }

            @Override
            public void OnNegativeClic(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationUtil is set only in initMap, so the client stop and map teardown run only if
        // setMerchantInfo was called.
        if (locationUtil != null) {
            locationUtil.locationClientStop();
            binding.bmapView.onDestroy();
        }
    }

    @Override
    public void initEventRespone() {

    }

    public class EventClick {

        /**
         * Only the ll_location view is handled; clicks from any other id do nothing.
         */
        public void handerClick(View view) {
            if (view.getId() == R.id.ll_location) {
                toOpenBaiduMap();
            }
        }
    }

}
