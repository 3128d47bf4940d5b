/*
 * Shows one merchant's header (cover image, avatar, name, join date) above two tabs, business
 * details and inventory, for the id passed in the "id" extra. init reads "id" and "from" from the
 * intent. initView sizes the header, builds both tab fragments and sends the merchant request. The
 * "EVENT_KEY_WORKBENCH_ALLIANCE_DETAIL" observer fills the header and forwards the MerchantBean to
 * the business tab. A "from" value of 1 selects the alternate title and shows the stock button.
 */
package com.zenvilix.drill.module_workbench.ui.activity.alliance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.actions.WorkbenchAction;
import com.zenvilix.drill.module_workbench.databinding.ActivityAllianceBusinessdetailctivityBinding;

import java.util.ArrayList;

/**
 * desc:   营业厅   详情
 **/
@Route(path = "/module_workbench/ui/mine/activity/AllianceBusinessDetailActivity")
public class AllianceBusinessDetailActivity extends DatabingBaseActivity<WorkbenchAction, ActivityAllianceBusinessdetailctivityBinding> {
    private int width;
    private int from;
    private int merchantId;

    /**
     * Tab titles, in the same order as the fragments list: index 0 is business, index 1 is
     * inventory.
     */
    private String[] mTitles = {"加盟商详情", "库存信息"};
    /**
     * This order is relied on: getMerchantSuccess casts element 0 to BusinessInfoFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_alliance_businessdetailctivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding(this);
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;

        merchantId = getIntent().getExtras().getInt("id");
        // Missing extras read as 0 through getInt, so callers that omit "from" get the non-1
        // layout.
        from = getIntent().getExtras().getInt("from");
    }

    @Override
    public void initView() {
        width = DensityUtil.getScreenWidth(mContext);
        binding.fTitleTv.setText(ResUtil.getString(from == 1 ? R.string.workbench_title_10 : R.string.workbench_title_29));
        binding.fTitleRight.setVisibility(from == 1 ? View.VISIBLE : View.GONE);
        // The header starts at half the screen width before any data arrives, for example 540 px
        // on a 1080 px screen.
        binding.rlInfo.getLayoutParams().height = (int) (width / 2.0);
        binding.ivBgImg.getLayoutParams().height = (int) (width / 2.0);
        binding.vTransparent.getLayoutParams().height = (int) (width / 2.0);

        BusinessInfoFragment businessFragment = BusinessInfoFragment.newInstance(0);
        InventoryInfoFragment inventoryFragment = InventoryInfoFragment.newInstance(1);
        fragments.add(businessFragment);
        fragments.add(inventoryFragment);
        binding.viewpage.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.commonTabLayout.setViewPager(binding.viewpage, mTitles);

        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page is changed by swiping.
                binding.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The request is skipped when offline, leaving the header at its initial sizes with no
        // retry here.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getMerchantInfoCall(merchantId);
        }
    }

    @Override
    public void initTitlebar() {

    }

    // <-------------------------------------------------------- 按钮的点击方法  -------------------------------------------------------->

    public class EventClick {
        /**
         * Dispatches by view id. The two checks are independent, so an id matches at most one
         * branch.
         */
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_back) {// 返回
                finish();
            }
            // The stock button is visible only when from is 1, so this route is reachable only
            // from that entry.
            if (id == R.id.f_title_right) {// 库存
                ARouter.getInstance().build("/module_workbench/ui/mine/activity/StoreActivity").withInt("type", 2).navigation();
            }
        }
    }

    // <-------------------------------------------------------- 接口请求的方法  -------------------------------------------------------->

    @Override
    protected WorkbenchAction initAction() {
        return new WorkbenchAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_WORKBENCH_ALLIANCE_DETAIL", Object.class)
                .observe(this, o -> {
                    try {
                        // Payloads that are not a MerchantBean fail the cast and go to loadJson.
                        getMerchantSuccess((MerchantBean) o);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(o);
                    }
                });
    }

    private void getMerchantSuccess(MerchantBean merchantBean) {
        // After data arrives the cover shrinks to width/2.1 (514 px on a 1080 px screen) while
        // rlInfo stays at width/2. The avatar becomes a square of width/5.3 (203 px on 1080).
        binding.ivBgImg.getLayoutParams().height = (int) (width / 2.1);
        binding.vTransparent.getLayoutParams().height = (int) (width / 2.1);
        GlideUtil.setImage(mContext, merchantBean.getAgentImage(), binding.ivBgImg, R.drawable.icon_defaul_placeholder);
        binding.ivStore.getLayoutParams().width = (int) (width / 5.3);
        binding.ivStore.getLayoutParams().height = (int) (width / 5.3);
        GlideUtil.setImage(mContext, merchantBean.getAgentImage(), binding.ivStore, R.drawable.icon_defaul_placeholder);

        binding.tvName.setText(merchantBean.getRealName());
        binding.tvTime.setText(ResUtil.getString(R.string.workbench_title_27) + DateUtils.longToDate(merchantBean.getCreateTime(), "yyyy-MM-dd"));

        ((BusinessInfoFragment) fragments.get(0)).setMerchantInfo(merchantBean);
    }
}
