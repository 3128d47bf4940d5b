/*
 * Shows a distributor's detail page, either a store opened from a store page (from 1) or merchant
 * info opened from the mine page (from 2). init reads the mode and store id from the intent, and
 * initView sends the matching request. initEventRespone routes the store-detail or merchant-info
 * event to one of two renderers. Each renderer sizes the images, fills the info rows, stores the
 * image URLs and coordinates, then calls initMap. A location listener started in initView keeps
 * the current position in the start fields; tapping the map or the location row opens a Baidu Maps
 * transit route from there to the store, or offers to install the app if that fails.
 */
package com.zenvilix.drill.module_mine.ui.activity.distributor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.entity.StoreDetailDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.baidumap.locationutil.LocationUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityDistributorInfoBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; callers pass the int extras "from" and "id", which init
 * reads.
 */
@Route(path = "/module_mine/ui/activity/DistributorInfoActivity")
public class DistributorInfoActivity extends DatabingBaseActivity<MineAction, ActivityDistributorInfoBinding> {

    private int from;//1、门店页面跳过来  2、我的页面跳过来
    /**
     * Store id from the "id" extra; it is sent with the store-detail request and passed as shopId
     * when booking.
     */
    private int storeId;
    private BaiduMap mBaiduMap;
    private LocationUtil locationUtil;
    private double startLatitude, startLongitude, longitude, latitude;//开始和结束坐标
    /**
     * Agent image and licence image URLs from the last response; when one is empty, tapping its
     * image does nothing.
     */
    private String coverUrl, certificateUrl;
    private int width;//屏幕宽
    /**
     * Route endpoints that toOpenBaiduMap sets just before startRoutePlanTransit reads them.
     */
    private LatLng startLant, endLant;
    /**
     * Set only from the store detail, so it stays 0 in mode 2, where the booking button is hidden.
     */
    private int activityType;

    @Override
    public int intiLayout() {
        return R.layout.activity_distributor_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding(this) must run before setHander because it fills the binding field that the next
        // line uses; EventClick then receives the layout's click callbacks.
        super.onCreate(savedInstanceState);
        //收集Activity
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        //注册databinding
        binding(this);
        //事件处理
        binding.setHander(new EventClick());
        //注册arouter
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // getInt returns 0 for a missing extra; with from 0 no request is sent, the title uses the
        // mode-2 string and the booking button stays hidden.
        from = getIntent().getExtras().getInt("from");
        storeId = getIntent().getExtras().getInt("id");
    }

    /**
     * Marked for API 23 because View.OnScrollChangeListener exists only from that level. Location
     * tracking starts before the data request, so a current position may already be known by the
     * time the map is tapped.
     */
    @Override
    @RequiresApi(api = 23)
    public void initView() {

        //屏幕宽
        width = DensityUtil.getScreenWidth(mContext);

        //标题
        binding.fTitleTv.setText(ResUtil.getString(from == 1 ? R.string.distributor_mine_title_15 : R.string.distributor_mine_title_2));

        initLocation();
        //预约
        binding.tvAppoint.setVisibility(from == 1 ? View.VISIBLE : View.GONE);
        //判断网络
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Only modes 1 and 2 send a request, and only when the network check passes; the
            // result arrives later through the events registered in initEventRespone.
            switch (from) {
                case 1:
                    baseAction.getStoreDetailCall(storeId);
                    break;
                case 2:
                    baseAction.getMerchantInfoCall();
                    break;
            }
        }

        //滚动监听
        View contentChild = binding.scrollView.getChildAt(0);
        // Fades the bar by scroll position; alpha and scale live in the listener and keep their
        // values between calls.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int alpha = 0;//Alpha通道
            float scale = 0;//滑动距离比例
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 200 px the alpha is proportional. For example, scrollY 100 gives scale 0.5
                // and alpha 127, so the bar is half-opaque white while the title and arrow stay
                // white.
                if (scrollY < 200) {
                    scale = (float) scrollY / 200;//算出滑动距离比例
                    alpha = (int) (scale * 255);//得到透明度
                    binding.topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.fTitleTv.setTextColor(ResUtil.getColor(R.color.white));
                    binding.llTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
                    // If the content is short enough that its bottom is already visible within the
                    // first 200 px, the bar jumps straight to opaque so the dark title shows at
                    // the end of the scroll.
                    if (contentChild.getHeight() <= (scrollY + binding.scrollView.getHeight())) {
                        setToView(255);
                    }
                } else {
                    // Past 200 px the bar is forced to full white. alpha keeps the last value from
                    // the proportional branch, so this check passes while that value is under 255.
                    if (alpha < 255) {
                        setToView(255);
                    }
                }
            }
        });
    }

    /**
     * Makes the bar and status-bar view white at the given alpha and switches the title and back
     * arrow to dark, the opposite of the white look used near the top.
     */
    private void setToView(int alpha){
        binding.topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        binding.llTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        binding.fTitleTv.setTextColor(Color.argb(alpha, 0, 0, 0));
        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_left));
    }

    @Override
    public void initTitlebar() {
        // The top view acts as the status-bar placeholder with dark status icons. The arrow starts
        // white to match the transparent bar over the cover image.
        mImmersionBar
                .statusBarView(binding.topView)
                .statusBarDarkFont(true, 0.2f)
                .addTag("DistributorInfoActivity")
                .init();

        binding.toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //回到顶部
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fling(0) is issued first so that a running fling is replaced before
                // smoothScrollTo starts the scroll to the top.
                binding.scrollView.fling(0);
                binding.scrollView.smoothScrollTo(0,0);
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // Payloads arrive as Object. The cast and the whole render run inside try, so a wrong type
        // or a failing field access sends the raw payload to loadJson instead.
        registerObserver("EVENT_KEY_MINE_STORE_DETAIL", Object.class).observe(this, o -> {
            try {
                getDataSuccess((StoreDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_MERCHANT_INFO", Object.class).observe(this, o -> {
            try {
                getMerchantSuccess((MerchantBean) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    //获取门店详情成功
    @SuppressLint("SetTextI18n")
    private void getDataSuccess(StoreDetailDto storeDetailDto) {
        //封面图
        coverUrl = storeDetailDto.getMerchant().getAgentImage();
        //证书
        certificateUrl = storeDetailDto.getMerchant().getLicenseImage();

        // Saved for the booking button, which picks its target activity from this value.
        activityType = storeDetailDto.getActivityType();
        //处理高度
        ViewGroup.LayoutParams layoutParams = binding.ivBgImg.getLayoutParams();
        // The cover and its transparent overlay share a height of width/2.1; a 1080 px screen
        // gives 514 px. The LayoutParams object is edited in place.
        layoutParams.height = (int)(width/2.1);

        //处理透明高度
        ViewGroup.LayoutParams layoutParamsT = binding.vTransparent.getLayoutParams();
        layoutParamsT.height = (int)(width/2.1);

        //背景图
        GlideUtil.setImage(mContext, storeDetailDto.getMerchant().getAgentImage(), binding.ivBgImg, R.drawable.icon_defaul_placeholder);

        //处理高度
        ViewGroup.LayoutParams layoutParamsStore = binding.ivStore.getLayoutParams();
        // The logo is square at width/5.3, which is 203 px on a 1080 px screen.
        layoutParamsStore.width = (int)(width/5.3);

        // This fetches the same LayoutParams object again, so the width and height lines edit one
        // instance.
        ViewGroup.LayoutParams layoutParamsStoreH = binding.ivStore.getLayoutParams();
        layoutParamsStoreH.height = (int)(width/5.3);
        //店标
        GlideUtil.setRoundedImage(mContext, storeDetailDto.getMerchant().getAgentImage(), binding.ivStore, R.drawable.icon_defaul_placeholder, 5);

        //店名
        binding.tvName.setText(storeDetailDto.getMerchant().getRealName());
        //营业时间
        binding.tvTime.setText(ResUtil.getString(R.string.mine_distributor_title_37) + storeDetailDto.getMerchant().getBusinessHours());

        //距离 km
        double distance = (double) Math.round(storeDetailDto.getMerchant().getDistance() / 100.0);//四舍五入
        // The distance is divided by 100, rounded, then divided by 10 to show one decimal. For
        // example, 1234 becomes 12 and shows "1.2km", while 1250 rounds to 13 and shows "1.3km".
        binding.tvDistance.setText((distance / 10) + "km");

        // titles and strings are parallel lists that createView pairs by index, so each value must
        // be added in the same order as its label.
        List<String> titles = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        //资料
        titles.add(ResUtil.getString(R.string.distributor_mine_title_8));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_9));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_12));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_10));
        titles.add(ResUtil.getString(R.string.distributor_mine_title_11));

        //资料
        strings.add(storeDetailDto.getMerchant().getContactName());
        strings.add(storeDetailDto.getMerchant().getMobile());
        strings.add(storeDetailDto.getMerchant().getAddress());
        strings.add(storeDetailDto.getMerchant().getLicenseNo());
        // Expiry type 1 shows the stored date; any other type shows a fixed string in its place.
        strings.add(storeDetailDto.getMerchant().getLicenseExpiryType() == 1 ? storeDetailDto.getMerchant().getLicenseExpiryDate() : ResUtil.getString(R.string.mine_distributor_title_38));
        createView(titles, strings);

        //处理高度
        ViewGroup.LayoutParams layoutParamsC = binding.ivCertificate.getLayoutParams();
        // The certificate box is width/3.07 by width/4.57, about 351 by 236 px on a 1080 px
        // screen.
        layoutParamsC.width = (int)(width/3.07);

        ViewGroup.LayoutParams layoutParamsCH = binding.ivCertificate.getLayoutParams();
        layoutParamsCH.height = (int)(width/4.57);

        //资质证书
        GlideUtil.setImage(mContext, storeDetailDto.getMerchant().getLicenseImage(), binding.ivCertificate, R.drawable.icon_defaul_placeholder);

        //上级
        binding.llSuperior.setVisibility(View.VISIBLE);
        // In store mode the superior row is always shown; in merchant mode it depends on the user
        // type.
        binding.tvSuperior.setText(storeDetailDto.getMerchant().getSuperiorAgent());

        // These become the map centre and the route destination.
        longitude = storeDetailDto.getMerchant().getLongitude();//经度
        latitude = storeDetailDto.getMerchant().getLatitude();//纬度

        // initMap runs only after data is rendered, so the map section stays hidden until a
        // response arrives.
        initMap();
    }

    //获取商户信息
    @SuppressLint("SetTextI18n")
    private void getMerchantSuccess(MerchantBean merchantBean) {
        coverUrl = merchantBean.getAgentImage();
        certificateUrl = merchantBean.getLicenseImage();
        //处理高度
        ViewGroup.LayoutParams layoutParams = binding.ivBgImg.getLayoutParams();
        layoutParams.height = (int)(width/2.1);

        //处理透明高度
        ViewGroup.LayoutParams layoutParamsT = binding.vTransparent.getLayoutParams();
        layoutParamsT.height = (int)(width/2.1);

        //封面
        GlideUtil.setImage(mContext, merchantBean.getAgentImage(), binding.ivBgImg, R.drawable.icon_defaul_placeholder);

        //处理高度
        ViewGroup.LayoutParams layoutParamsStore = binding.ivStore.getLayoutParams();
        layoutParamsStore.width = (int)(width/5.3);

        ViewGroup.LayoutParams layoutParamsStoreH = binding.ivStore.getLayoutParams();
        layoutParamsStoreH.height = (int)(width/5.3);
        //店标
        GlideUtil.setRoundedImage(mContext, merchantBean.getAgentImage(), binding.ivStore, R.drawable.icon_defaul_placeholder, 5);
        //店名
        binding.tvName.setText(merchantBean.getRealName());
        //加入时间
        binding.tvTime.setText(ResUtil.getString(R.string.mine_distributor_title_42) + DateUtils.longToDate(merchantBean.getCreateTime(), "yyyy-MM-dd"));
        //没有距离
        binding.tvDistance.setVisibility(View.GONE);

        // Here the agent number comes first, which pushes every later row down one place, so the
        // phone row is index 2 instead of 1 as in store mode.
        List<String> listT = new ArrayList<>();
        List<String> listC = new ArrayList<>();

        //资料
        //编码
        listT.add(ResUtil.getString(R.string.distributor_mine_title_7));
        listC.add(merchantBean.getAgentNo());
        //资料
        listT.add(ResUtil.getString(R.string.distributor_mine_title_8));
        listT.add(ResUtil.getString(R.string.distributor_mine_title_9));
        listT.add(ResUtil.getString(R.string.distributor_mine_title_12));
        listT.add(ResUtil.getString(R.string.distributor_mine_title_10));
        listT.add(ResUtil.getString(R.string.distributor_mine_title_11));
        //资料
        listC.add(merchantBean.getContactName());
        listC.add(merchantBean.getMobile());
        listC.add(merchantBean.getAddress());
        listC.add(merchantBean.getLicenseNo());
        listC.add(merchantBean.getLicenseExpiryType() == 1 ? merchantBean.getLicenseExpiryDate() : ResUtil.getString(R.string.mine_distributor_title_38));
        createView(listT, listC);

        //处理高度
        ViewGroup.LayoutParams layoutParamsC = binding.ivCertificate.getLayoutParams();
        layoutParamsC.width = (int)(width/3.07);

        ViewGroup.LayoutParams layoutParamsCH = binding.ivCertificate.getLayoutParams();
        layoutParamsCH.height = (int)(width/4.57);

        //证书
        GlideUtil.setImage(mContext, merchantBean.getLicenseImage(), binding.ivCertificate, R.drawable.icon_defaul_placeholder);

        //上级
        if (merchantBean.getUserType() != 4) {
            binding.llSuperior.setVisibility(View.VISIBLE);
            binding.tvSuperior.setText(merchantBean.getSuperiorAgent());
        }

        longitude = merchantBean.getLongitude();//经度
        latitude = merchantBean.getLatitude();//纬度

        initMap();
    }


    /**
     * Inflates one row per title and appends it to llParent; content must hold at least as many
     * items as titles. Rows are never cleared, so a second response adds another full set.
     */
    private void createView(List<String> titles, List<String> content) {
        for (int i = 0; i < titles.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            TextView tvContent = inflate.findViewById(R.id.tv_content);

            tvTitle.setText(titles.get(i));
            tvContent.setText(content.get(i));
            // The mode decides which index holds the phone number: 1 in store mode, 2 in merchant
            // mode. That row is drawn blue and underlined.
            if (from == 1) {
                if (i == 1) {
                    tvContent.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
                    tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                }
            } else {
                if (i == 2) {
                    tvContent.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
                    tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                }
            }
            binding.llParent.addView(inflate);
        }
    }

    //初始化地图
    private void initMap() {
        // The map container is revealed only at this point.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        //显示页面上的百度地图
        mBaiduMap = binding.bmapView.getMap();
        // Replaces the locationUtil made in initLocation with one bound to the map view, which is
        // used to centre the map on the store.
        locationUtil = new LocationUtil(mContext, mBaiduMap, binding.bmapView);
        //定位到门店位置
        locationUtil.toLocato(latitude, longitude);
        //隐藏缩放按钮
        binding.bmapView.showZoomControls(false);
        //地图的点击事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap opens navigation only when IsFastClick.isFastClick() returns true, so that
                // helper filters rapid repeats.
                if (IsFastClick.isFastClick()) {
                    //导航
                    toOpenBaiduMap();
                }
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    /**
     * 打开baidu地图导航
     */
    private void toOpenBaiduMap() {
        if (startLatitude == 0 && startLongitude == 0) {
            //还没有定位到当前位置，不以(0,0)为起点规划路线
            showNormalToast("正在定位，请稍后再试");
            return;
        }
        // Both endpoints go into fields because startRoutePlanTransit builds its option from
        // startLant and endLant.
        startLant = new LatLng(startLatitude, startLongitude);
        endLant = new LatLng(latitude, longitude);
        startRoutePlanTransit(startLant, endLant);
    }

    private void initLocation() {
        // Location mode without a map. The callback keeps the latest fix in startLatitude and
        // startLongitude, which stay 0 until the first non-null location arrives.
        locationUtil = new LocationUtil(mContext, false);
        locationUtil.initLocation();
        locationUtil.setOnLocationClickListener(new LocationUtil.OnLocationClickListener() {
            @Override
            public void onLoaction(BDLocation location) {
                if (location != null) {
                    String address = location.getAddrStr();
                    String country = location.getCountry();
                    String province = location.getProvince();
                    String city = location.getDistrict();
                    String town = location.getStreet();

                    // Only the coordinates are kept; toOpenBaiduMap reads them as the route start.
                    startLatitude = location.getLatitude();
                    startLongitude = location.getLongitude();
                } else {
                    showNormalToast("定位失败");
                }
            }
        });
    }

    public void startRoutePlanTransit(LatLng startPt, LatLng endPt) {

        // A public-transit route using the recommended bus strategy.
        RouteParaOption para = new RouteParaOption()
                .startPoint(startLant)
                .endPoint(endLant)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);

        try {
            // Any exception here is treated as Baidu Maps being missing or too old, and it leads
            // to the install prompt.
            BaiduMapRoutePlan.openBaiduMapTransitRoute(para, this);
        } catch (Exception e) {
            e.printStackTrace();
            showDialog();
        }
        // This runs whether or not the route opened.
        BaiduMapNavigation.finish(this);
    }

    /**
     * The positive button dismisses the dialog and then opens the Baidu Maps download page through
     * OpenClientUtil; the negative button only dismisses.
     */
    private void showDialog() {
        //未安装百度地图
        AlertDialog alertDialog = new AlertDialog(mContext);
        alertDialog.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                alertDialog.dismiss();
                //转向百度APP下载页面
                OpenClientUtil.getLatestBaiduMapApp(DistributorInfoActivity.this);
            }

            @Override
            public void OnNegativeClic(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Click handler handed to the layout through setHander; one method dispatches on the view id.
     */
    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_location) {
                // The location row is debounced the same way as map taps.
                if (IsFastClick.isFastClick()) {
                    toOpenBaiduMap();
                }
            } else if (id == R.id.tv_appoint) {
                String path = "";
                // activityType 4 goes to AppointActivity and any other value to
                // AppointTypeActivity; both receive the type, plus the store id as shopId.
                if (activityType == 4) {
                    path = "/module_mine/ui/activity/AppointActivity";
                } else {
                    path = "/module_mine/ui/activity/AppointTypeActivity";
                }
                ARouter.getInstance().build(path)
                        .withInt("activityType", activityType)
                        .withInt("shopId", storeId)// 店铺id
                        .navigation();
            } else if (id == R.id.iv_store) {
                // A logo tap opens the cover URL in the picture viewer as a one-item list at index
                // 0. The list is created as an ArrayList, so the cast holds.
                if (StringUtil.isNotEmpty(coverUrl)) {
                    List<String> list = new ArrayList<>();
                    list.add(coverUrl);
                    ARouter.getInstance()
                            .build("/ui/mine/activity/pic/PicActivity")
                            .withStringArrayList("piclis", (ArrayList<String>) list)
                            .withInt("index", 0)
                            .navigation();
                }
            } else if (id == R.id.iv_certificate) {
                // The licence image opens through the same viewer flow.
                if (StringUtil.isNotEmpty(certificateUrl)) {
                    List<String> list = new ArrayList<>();
                    list.add(certificateUrl);
                    ARouter.getInstance()
                            .build("/ui/mine/activity/pic/PicActivity")
                            .withStringArrayList("piclis", (ArrayList<String>) list)
                            .withInt("index", 0)
                            .navigation();
                }
            }

        }
    }
}
