/*
 * Builds a workbench screen of three titled sections, each a four-column grid of icon-and-label
 * entries backed by its own WorkbenchAdapter. initView fills the sections in order. Each section
 * builds a fixed list of WorkbenchBean items and a click listener that maps the tapped position to
 * an ARouter route, so list order and switch cases must stay in step. The WorkbenchAction
 * presenter is built from the activity captured in onAttach.
 */
package com.zenvilix.drill.module_workbench.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.adapter.WorkbenchAdapter;
import com.zenvilix.drill.module_workbench.databinding.WorkbenchFragmentMainBinding;
import com.zenvilix.drill.module_workbench.entity.WorkbenchBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchMainFragment extends BaseLazyFragment<WorkbenchAction, WorkbenchFragmentMainBinding> {

    /**
     * One adapter per section. Each is created once in its init method and holds the item list
     * built there.
     */
    private WorkbenchAdapter merchantAdapter;
    private WorkbenchAdapter saleAdapter;
    private WorkbenchAdapter inventoryAdapter;

    /**
     * Stores the host as RxAppCompatActivity along with its context, and the cast throws
     * ClassCastException for any other host. createPresenter and the grid layout managers read
     * these fields later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.workbench_fragment_main;
    }

    @Override
    public WorkbenchAction createPresenter() {
        // Reads mActivity, which is set in onAttach, so the presenter has to be created after
        // attachment.
        return new WorkbenchAction(mActivity);
    }

    @Override
    public void init(View view) {
        // ImmersionBar is given top_view as the status bar view, so the content below it starts
        // under that view rather than under the status bar.
        View topView = view.findViewById(R.id.top_view);
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(getActivity(), topView);
    }


    @Override
    protected void initView() {
        // The base class setup runs first. The sections are then filled top to bottom, and none of
        // them depends on another.
        super.initView();
        initMerchant();
        initSale();
        initInventory();
    }

    @Override
    public void initEventRespone() {

    }

    private void initMerchant() {
        binding.layoutMerchant.tvModulTitle.setText(ResUtil.getString(R.string.workbench_title_1));
        // Four columns per row, so with two items the single row stays partly empty.
        binding.layoutMerchant.recyview.setLayoutManager(new GridLayoutManager(mContext, 4));

        List<WorkbenchBean> list = new ArrayList<>();
        WorkbenchBean w1 = new WorkbenchBean(R.drawable.icon_lyjk_workbench_city_merchant, ResUtil.getString(R.string.workbench_title_4));
        WorkbenchBean w2 = new WorkbenchBean(R.drawable.icon_lyjk_workbench_store, ResUtil.getString(R.string.workbench_title_5));
        list.add(w1);
        list.add(w2);

        merchantAdapter = new WorkbenchAdapter(list);
        binding.layoutMerchant.recyview.setAdapter(merchantAdapter);
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is the index in the list above. 0 opens the AllianceBusinessActivity
                // route and 1 opens StoreActivity; any other position does nothing.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/module_workbench/ui/mine/activity/AllianceBusinessActivity").navigation();
                        break;
                    case 1:
                        // The sale section opens the same StoreActivity route with type 2, so this
                        // type of 1 is what tells the two entries apart.
                        ARouter.getInstance().build("/module_workbench/ui/mine/activity/StoreActivity").withInt("type", 1).navigation();
                        break;
                }
            }
        });
    }


    private void initSale() {
        binding.layoutSale.tvModulTitle.setText(ResUtil.getString(R.string.workbench_title_2));
        binding.layoutSale.recyview.setLayoutManager(new GridLayoutManager(mContext, 4));

        List<WorkbenchBean> list = new ArrayList<>();
        WorkbenchBean w1 = new WorkbenchBean(R.drawable.icon_lyjk_workbench_sale_record, ResUtil.getString(R.string.workbench_title_6));
        list.add(w1);

        saleAdapter = new WorkbenchAdapter(list);
        binding.layoutSale.recyview.setAdapter(saleAdapter);
        saleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list holds one item, so only position 0 is routed, to StoreActivity with
                // type 2.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/module_workbench/ui/mine/activity/StoreActivity").withInt("type", 2).navigation();
                        break;
                }
            }
        });
    }


    private void initInventory() {
        binding.layoutInventory.tvModulTitle.setText(ResUtil.getString(R.string.workbench_title_3));
        binding.layoutInventory.recyview.setLayoutManager(new GridLayoutManager(mContext, 4));

        List<WorkbenchBean> list = new ArrayList<>();
        WorkbenchBean w1 = new WorkbenchBean(R.drawable.icon_lyjk_workbench_storeage, ResUtil.getString(R.string.workbench_title_7));
        WorkbenchBean w2 = new WorkbenchBean(R.drawable.icon_lyjk_workbench_inventory_water, ResUtil.getString(R.string.workbench_title_8));
        list.add(w1);
        list.add(w2);

        inventoryAdapter = new WorkbenchAdapter(list);
        binding.layoutInventory.recyview.setAdapter(inventoryAdapter);
        inventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 0 opens InventoryActivity and 1 opens OutAndInActivity, matching the order in
                // which w1 and w2 were added.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/module_workbench/ui/mine/activity/InventoryActivity").navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/module_workbench/ui/mine/activity/OutAndInActivity").navigation();
                        break;
                }
            }
        });
    }
}
