/*
 * Runs public-transit route searches with the Baidu map SDK and draws the result on a MapView. The
 * constructor takes the BaiduMap from the view, and init creates one RoutePlanSearch with a result
 * listener and a reusable time-first transit option. Each busTransitSearch clears the map, writes
 * new start and end nodes into that shared option and starts the search. When a result arrives,
 * the listener draws the first route as an overlay, zooms to it and passes the route to the
 * registered callback. destory releases the search instance.
 */
package com.syrator.garylianglib.util.baidumap.Route;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.baidumap.overlayutil.OverlayManager;
import com.syrator.garylianglib.util.baidumap.overlayutil.TransitRouteOverlay;

public class BusTransitRouteUtil {
    private Context context;
    private OnBusRouteClickListener listener;
    private Button mBtnNext = null;
    private boolean useDefaultIcon = false;
    private Spinner mSpinner;
    private RoutePlanSearch mSearch = null;
    /**
     * Stored only when a search returns more than one route.
     */
    private TransitRouteResult mTransitRouteResult = null;
    /**
     * First route of the latest successful search, which is also the one drawn and reported.
     */
    private RouteLine mRouteLine = null;
    /**
     * Overlay of the latest drawn route.
     */
    private OverlayManager mRouteOverlay = null;
    /**
     * Shared by every search; each busTransitSearch overwrites its from, city and to before
     * searching.
     */
    private TransitRoutePlanOption mTransitRoutePlanOption;
    private MapView mapView;
    private BaiduMap mBaiduMap;
    private boolean hasShownDialogue = false;

    public BusTransitRouteUtil(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        // The map is fetched once and reused for clearing, overlays and marker clicks.
        mBaiduMap = this.mapView.getMap();
        // The search instance and listener must exist before any busTransitSearch call, so init
        // runs in the constructor.
        init();
    }

    private void init() {
        //创建路线规划检索实例
        mSearch = RoutePlanSearch.newInstance();

        // Only transit results are handled; the other callbacks are empty because this class only
        // ever issues transitSearch.
        OnGetRoutePlanResultListener routePlanResultListener = new OnGetRoutePlanResultListener() {
            //get transit search result
            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
                // The ambiguity check comes first; a null result fails it and then falls into the
                // not-found branch below.
                if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
                    //result.getSuggestAddrInfo()
                    Toast.makeText(context, "起终点或途经点地址有岐义，通过result.getSuggestAddrInfo()接口获取建议查询信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Error codes other than ambiguity, not-found and no-error are ignored, with no
                // toast.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    //没有错误
                    if (result.getRouteLines().size() > 1 ) {
                        //记录成功后的路线数据
                        mTransitRouteResult = result;
                        //初始化路线
                        mRouteLine = mTransitRouteResult.getRouteLines().get(0);
                        // With several routes, only the first is drawn, and the full result is
                        // kept in mTransitRouteResult.
                        MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap);
                        //点击地图上的marker，执行的回调
                        mBaiduMap.setOnMarkerClickListener(overlay);
                        mRouteOverlay = overlay;
                        //设置公交路线
                        overlay.setData(mTransitRouteResult.getRouteLines().get(0));
                        //添加overlay到地图中
                        overlay.addToMap();
                        // Zooming after addToMap fits the map view to the drawn route.
                        overlay.zoomToSpan();
                        if (listener != null){
                            //路线展示回调
                            listener.onBusRouteLine(mRouteLine);
                        }
                    } else if (result.getRouteLines().size() == 1) {
                        //只有一种路线
                        mRouteLine = result.getRouteLines().get(0);
                        // A single route is drawn in the same way, but mTransitRouteResult keeps
                        // its previous value.
                        MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap);
                        //点击地图上的marker，执行的回调
                        mBaiduMap.setOnMarkerClickListener(overlay);
                        mRouteOverlay = overlay;
                        //设置公交路线
                        overlay.setData(result.getRouteLines().get(0));
                        //添加overlay到地图中
                        overlay.addToMap();
                        overlay.zoomToSpan();
                        if (listener != null){
                            //路线展示回调
                            listener.onBusRouteLine(mRouteLine);
                        }
                    } else {
                        // An empty route list is only logged, and the map stays cleared.
                        Log.d("route result", "结果数<0");
                        return;
                    }
                }
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }
        };
        //创建RoutePlanSearch的OnGetRoutePlanResultListener实例对象
        mSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
        //设置公交策略
        mTransitRoutePlanOption = new TransitRoutePlanOption();
        //公交时间优先
        mTransitRoutePlanOption.policy(TransitRoutePlanOption.TransitPolicy.EBUS_TIME_FIRST);
    }

    /**
     * 公交路线搜索
     */
    public void busTransitSearch(String stCity, String stName, String enCity, String enName) {
        //百度地图移除地图上的所有要素
        mBaiduMap.clear();
        //初始化PlanNode对象
        PlanNode stNode = PlanNode.withCityNameAndPlaceName(stCity, stName);
        // Places are resolved by city and place name, and the end city is also used as the
        // option's search city.
        PlanNode enNode = PlanNode.withCityNameAndPlaceName(enCity, enName);
        //真正开启查询
        mTransitRoutePlanOption.from(stNode).city(enCity).to(enNode);
        // The search runs asynchronously, and its result arrives later through the listener set in
        // init.
        mSearch.transitSearch(mTransitRoutePlanOption);
    }

    /**
     * 经纬度强规划
     * @param stPos
     * @param enPos
     */
    public void busTransitSearch(LatLng stPos, LatLng enPos) {
        // Clearing first removes the previous route's overlays and markers.
        mBaiduMap.clear();
        Log.e("信息","driveRoutLine");
        PlanNode stNode = PlanNode.withLocation(stPos);
        PlanNode enNode = PlanNode.withLocation(enPos);
        //真正开启查询
        mTransitRoutePlanOption.from(stNode).city("广州").to(enNode);
        // The search city is a fixed name here, whatever coordinates are passed.
        mSearch.transitSearch(mTransitRoutePlanOption);
    }

    /**
     * 定制RouteOverly
     */
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        private MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * The callback must be set before a result arrives to be told about it; passing null stops
     * notifications.
     */
    public void setOnBusRouteClickListener(OnBusRouteClickListener listener){
        this.listener = listener;
    }
    /**
     * Called once for each successful search with the route that was drawn on the map.
     */
    public interface OnBusRouteClickListener{
        void onBusRouteLine(RouteLine routeLine);
    }

    /**
     * 清空内存
     */
    public void destory(){
        if (mSearch != null){
            mSearch.destroy();
        }
    }
}
