/*
 * Shows a workbench screen whose visible sections depend on the stored user type. A toolbar avatar
 * button opens the workbench module's mine page. initView requests merchant info when the network
 * is up. An EVENT_KEY_HOME_MERCHANT_INFO event carrying a merchant supplies the id used as the
 * push alias and passed to the sale record page. EventClick is set as the binding's hander, and
 * its handerClick routes by view id to workbench pages. The back key goes to backListener while
 * HomeContentFragment.isFull holds; otherwise it needs a double press within 2000 ms to exit.
 */
package com.zenvilix.drill;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.zenvilix.drill.action.MainAction;
import com.zenvilix.drill.databinding.ActivityDistributorMainBinding;
import com.zenvilix.drill.jpush.TagAliasOperatorHelper;
import com.zenvilix.drill.module_home.ui.fragment.HomeContentFragment;

import java.lang.ref.WeakReference;

@Route(path = "/app/ui/DistributorMainActivity")
public class DistributorMainActivity  extends DatabingBaseActivity<MainAction, ActivityDistributorMainBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered weakly in the stack, so removeAll in onKeyDown can reach it.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));

        binding(this);
        // An EventClick becomes the binding's hander variable; its handerClick dispatches on the
        // clicked view's id.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
        //权限请求
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // This static field is shared with DistributorActivity, which sets it too; the last
        // activity to run this assignment holds it.
        Constants.mainClass = DistributorMainActivity.this;
    }

    @Override
    public void initView() {
        // Types 2, 3 and 4 each reveal one label and one row. Any other type leaves these views as
        // the layout sets them.
        switch (MySp.getUserType(this)) {
            case 2:
                binding.tvInventoryManage.setVisibility(View.VISIBLE);
                binding.llInventory.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvMerchant.setVisibility(View.VISIBLE);
                binding.llCity.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvMerchant.setVisibility(View.VISIBLE);
                binding.llProvince.setVisibility(View.VISIBLE);
                break;
        }

        // The merchant request is skipped when offline, so id stays 0 until a merchant event
        // arrives.
        if(CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getMerchantInfoMineCall();
        }
    }

    @Override
    public void initTitlebar() {
        // top_view is passed as the status bar view, and keyboardEnable is on here, unlike in
        // DistributorActivity.
        View top_view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(top_view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("DistributorMainActivity")
                .init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        //左侧按钮
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_lyjk_workbench_avatart);
        title.setText(ResUtil.getString(R.string.home_workbench));
        // Tapping the navigation icon opens the workbench module's mine page by its route path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/module_workbench/ui/mine/activity/MineActivity")
                        .navigation();
            }
        });

    }

    @Override
    protected MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public void initEventRespone() {

        registerObserver("EVENT_KEY_HOME_MERCHANT_INFO",Object.class)
                .observe(this, value ->  {
                    // A value that is not a MerchantBean, or any exception inside
                    // getMerchantSuccess, falls back to loadJson with the raw value. A null value
                    // passes the cast, fails at getId, and also lands in loadJson.
                    try{
                        getMerchantSuccess((MerchantBean) value);
                    }catch (Exception e){
                        e.printStackTrace();
                        loadJson(value);
                    }
                });
    }

    /**
     * Holds the merchant id for the sale record route; it is 0 until getMerchantSuccess runs.
     */
    private int id;
    //获取商家设置标签
    private void getMerchantSuccess(MerchantBean bean) {
        id = bean.getId();
        // Builds a set-alias request whose alias is the decimal merchant id; for example, id 57
        // gives alias 57.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = String.valueOf(id);
        tagAliasBean.isAliasAction = true;

        Log.e("信息", "推送标志别名  " + tagAliasBean.alias);
        TagAliasOperatorHelper.getInstance().handleAction(this, 0, tagAliasBean);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_distributor_main;
    }

    private long downTime;

    private boolean isBack = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the fragment reports full mode, back goes only to backListener. If none is
            // set, the key falls to the default handling below.
            if(HomeContentFragment.isFull){
                if(backListener!=null){
                    backListener.onBack();
                    return true;
                }
            }else{
                // Same double-press rule as DistributorActivity: a second press within 2000 ms of
                // the recorded time exits, while a later one shows the toast and resets the time.
                if (!isBack) {
                    showTipToast(getString(R.string.lib_common_main_exit));
                    downTime = event.getDownTime();
                    isBack = true;
                    return true;

                } else if (event.getDownTime() - downTime > 2000) {
                    showTipToast(getString(R.string.lib_common_main_exit));
                    downTime = event.getDownTime();
                    return true;
                } else {
                    ActivityStack.getInstance().removeAll();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public class EventClick {

        /**
         * Several ids share a target, so each group of cases falls through to one route; ids not
         * listed do nothing.
         */
        public void handerClick(View view) {
            //跳转合作商列表
            switch (view.getId()) {
                case R.id.tv_city:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/AllianceBusinessActivity")
                            .navigation();
                    break;
                //品牌零售
                case R.id.tv_store:
                // tv_store and tv_city_store open StoreActivity with type 1, while the two sale
                // record ids below open it with type 2.
                case R.id.tv_city_store:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/StoreActivity")
                            .withInt("type", 1)
                            .navigation();
                    break;
                //大复销
                case R.id.tv_sale_record:
                case R.id.tv_sale_city_record:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/StoreActivity")
                            .withInt("type",2)
                            .navigation();
                    break;
                //大复销库存
                case R.id.tv_inventory:
                case R.id.tv_city_inventory:
                case R.id.tv_store_inventory:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/InventoryActivity")
                            .navigation();
                    break;
                //出入库明细
                case R.id.tv_water:
                case R.id.tv_city_water:
                case R.id.tv_store_water:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/OutAndInActivity")
                            .navigation();
                    break;
                //销售记录
                case R.id.tv_store_sale_record:
                    ARouter.getInstance()
                            .build("/module_workbench/ui/mine/activity/SaleRecordActivity")
                            .withInt("id",id)
                            .navigation();
                    break;
            }
        }
    }
}
