/*
 * Shows one account record in detail. It reads the record id from the launch extras, requests the
 * detail through WorkbenchAction, and fills the screen when the reply event delivers an
 * InventoryBean. The reply sets the cover image, a two-line header (order number and creation
 * time), a four-row info list, and one row per product code. Type 1 selects one set of labels, and
 * any other type value selects the other.
 */
package com.zenvilix.drill.module_workbench.ui.activity.inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.ActivityWaterDetailBinding;
import com.zenvilix.drill.module_workbench.entity.DeviceBean;
import com.zenvilix.drill.module_workbench.entity.InventoryBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 账目往来详情
 */
@Route(path = "/module_workbench/ui/mine/activity/WaterDetailActivity")
public class WaterDetailActivity extends DatabingBaseActivity<WorkbenchAction, ActivityWaterDetailBinding> {
    private int width;
    /**
     * Record id. It is read from the "id" extra, which OutAndInActivity sets when a row is tapped.
     */
    private int id;

    @Override
    public int intiLayout() {
        return R.layout.activity_water_detail;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // The activity must be started with extras, or getExtras() returns null and this line
        // throws. If the key is missing, getInt returns 0.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        // The detail is requested only if the network check passes. Otherwise nothing is fetched
        // and the views stay unfilled.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getInventoryRecordDetailCall(id);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("WaterDetailActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_title_24));
        Toolbar toolBar = binding.getRoot().findViewById(R.id.toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        //账目往来记录详情
        registerObserver("EVENT_KEY_WORKBENCH_INVENTORY_RECORD_DETAIL", Object.class).observe(this, msg -> {
            try {
                getDataSuccess((InventoryBean) msg);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(msg);
            }

        });
    }

    /**
     * 账目往来记录详情的回调
     */
    private void getDataSuccess(InventoryBean bean) {
        GlideUtil.setImage(mContext, bean.getCoverImg(), binding.ivCover, R.drawable.icon_empty);
        // Both header lines pick their label by type (1 or any other value). The second line
        // formats createTime with the pattern yyyy-MM-dd HH:mm:ss.
        binding.tvNo.setText((bean.getType() == 1 ? ResUtil.getString(R.string.workbench_title_31) : ResUtil.getString(R.string.workbench_title_30)) + bean.getOrderNo());//单据编号
        binding.tvNo.append("\n" + (bean.getType() == 1 ? ResUtil.getString(R.string.workbench_title_34) : ResUtil.getString(R.string.workbench_title_33)) + DateUtils.longToDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));//申请时间
        List<String> titles = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.workbench_product_title_1));//产品型号
        titles.add(ResUtil.getString(R.string.workbench_product_title_2));//产品名称
        // The third label depends on type, and its content is changeNum. createView pairs titles
        // and contents by index, so both lists must keep the same length and order.
        titles.add(ResUtil.getString(bean.getType() == 1 ? R.string.workbench_title_32 : R.string.workbench_title_14));
        titles.add(ResUtil.getString(R.string.workbench_title_13));
        List<String> contents = new ArrayList<>();
        contents.add(bean.getProductModelNum());
        contents.add(bean.getProductName());
        // The numeric counts are turned into text by appending an empty string.
        contents.add(bean.getChangeNum() + "");
        contents.add(bean.getInventoryNum() + "");
        createView(titles, contents);
        createDevice(bean.getCodeList());

    }

    /**
     * 添加信息详情除产品码外展示
     */
    private void createView(List<String> titles, List<String> contents) {
        // Old rows are cleared first, so a second reply does not add duplicate rows.
        binding.llParent.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText(titles.get(i));
            tvContent.setText(contents.get(i));
            // Index 2 is the change-quantity row. It is shown in the highlight color.
            if (i == 2) {
                tvContent.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
            }
            binding.llParent.addView(view);
        }
    }

    /**
     * 回显产品码
     */
    private void createDevice(List<DeviceBean> list) {
        // Each code entry becomes one row with the name as title and sno as content, all
        // highlighted. The list must not be null because size() is called on it.
        binding.llDevice.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_distributor_info, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText(list.get(i).getName());
            tvContent.setText(list.get(i).getSno());
            tvContent.setTextColor(ResUtil.getColor(R.color.color_12b8ed));
            binding.llDevice.addView(view);
        }

    }

}
