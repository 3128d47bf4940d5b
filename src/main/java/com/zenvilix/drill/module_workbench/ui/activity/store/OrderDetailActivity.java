/*
 * Shows one sale record: its order number, creation time and item rows. The id arrives as the "id"
 * intent extra. initView creates the list adapter and, if the network check passes, asks
 * WorkbenchAction for the detail. The result comes back through the
 * "EVENT_KEY_WORKBENCH_SALE_RECORD_DETAIL" observer, which casts it to SaleRecordDetailDto and
 * fills the binding's text views and the adapter. Any failure in the cast or in filling the views
 * is handed to loadJson instead. The id, the adapter and the binding are the state shared between
 * these hooks.
 */
package com.zenvilix.drill.module_workbench.ui.activity.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.OrderDetailAdapter;
import com.zenvilix.drill.module_workbench.databinding.ActivityOrderDetailBinding;
import com.zenvilix.drill.module_workbench.entity.SaleRecordDetailDto;

import java.lang.ref.WeakReference;

/**
 * 订单详情（一张销售单）
 */
@Route(path = "/module_workbench/ui/mine/activity/OrderDetailActivity")
public class OrderDetailActivity extends DatabingBaseActivity<WorkbenchAction, ActivityOrderDetailBinding> {

    private int id;//销售单id
    /**
     * Screen width in pixels from DensityUtil, passed once to the adapter constructor.
     */
    private int width;
    private OrderDetailAdapter orderDetailAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference is stored, so the activity stack alone does not keep this activity
        // reachable.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // initView and initTitlebar read mContext, so these assignments must happen before those
        // hooks run.
        mActivity = this;
        mContext = this;
        // A missing "id" extra yields 0, and that 0 is still sent in the detail request.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows arrive only through setNewData in getDataSuccess.
        orderDetailAdapter = new OrderDetailAdapter(width, null);
        binding.recyview.setAdapter(orderDetailAdapter);
        // When the network check fails, no request is sent and nothing retries it, so the list
        // stays empty.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getSaleRecordDetailCall(id);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initTitlebar() {
        // top_view, f_title_tv and toolbar are not fields of ActivityOrderDetailBinding, so they
        // are looked up by id from the root.
        View mStatusBarView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(mStatusBarView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderDetailActivity").init();
        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        tvTitle.setText(ResUtil.getString(R.string.workbench_order_detail_title));
        Toolbar toolBar = binding.getRoot().findViewById(R.id.toolbar);
        // Tapping the navigation icon only finishes this activity.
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
        //销售单详情
        registerObserver("EVENT_KEY_WORKBENCH_SALE_RECORD_DETAIL", Object.class).observe(this, msg -> {
            // A null message passes the cast but throws on dto.getOrderNo(), so it also ends in
            // loadJson(null). A payload of another type fails the cast and takes the same path.
            try {
                getDataSuccess((SaleRecordDetailDto) msg);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(msg);
            }
        });
    }

    /**
     * 销售单详情的回调：单号、下单时间、各产品
     */
    private void getDataSuccess(SaleRecordDetailDto dto) {
        // The prefix string and the order number are joined directly, with no separator added.
        binding.tvNo.setText(ResUtil.getString(R.string.workbench_title_36) + dto.getOrderNo());
        // The creation time is formatted with the pattern "yyyy-MM-dd HH:mm:ss" through
        // DateUtils.longToDate.
        binding.tvTime.setText(ResUtil.getString(R.string.workbench_title_37) + DateUtils.longToDate(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Replaces whatever the adapter showed before with this record's rows.
        orderDetailAdapter.setNewData(dto.getRecords());
    }
}
