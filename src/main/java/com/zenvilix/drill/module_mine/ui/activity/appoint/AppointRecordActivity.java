/*
 * Shows a paged list of the user's appointment records with pull-to-refresh and load-more.
 * initView wires the list and asks for the first page. refresh sets pageNo and the isRefresh mode,
 * then MineAction requests that page. The reply comes back through the
 * "EVENT_KEY_MINE_APPOINT_LIST" observer, and getDataSuccess either replaces or appends rows
 * according to the mode the latest refresh call set. A failed load-more rolls pageNo back in
 * onShowTipToast.
 */
package com.zenvilix.drill.module_mine.ui.activity.appoint;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.AppointRecordAdapter;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointRecordBinding;
import com.zenvilix.drill.module_mine.entity.AppointRecordListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/AppointRecordActivity")
public class AppointRecordActivity extends DatabingBaseActivity<MineAction, ActivityAppointRecordBinding> {
    private AppointRecordAdapter appointRecordAdapter;
    /**
     * When true, the next reply replaces the list; when false, it is appended. It is set by
     * refresh before each request and read by getDataSuccess when the reply arrives.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent to getAppointRecordListCall. It is reset to 1 on refresh, incremented on
     * load-more, and decremented when a load-more request fails.
     */
    private int pageNo = 1;
    /**
     * Screen width read in initView and handed to the adapter constructor.
     */
    private int width;

    @Override
    public int intiLayout() {
        return R.layout.activity_appoint_record;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stack is given a WeakReference, so its entry does not by itself keep this activity
        // reachable.
        ActivityStack.getInstance().addActivity(new WeakReference(AppointRecordActivity.this));

        binding(this);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();

        mActivity = this;
        mContext = this;

    }

    @Override
    public void initView() {
        // Must be read before initRv, because the adapter is constructed with this width.
        width = DensityUtil.getScreenWidth(mContext);

        initRv();

        // Loads page 1 as soon as the screen opens.
        refresh(true);

    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AppointRecordActivity")
                .init();

        TextView tv_title = binding.getRoot().findViewById(R.id.f_title_tv);
        tv_title.setTextColor(ResUtil.getColor(R.color.white));

        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        tv_title.setText(ResUtil.getString(R.string.mine_appoint_title_1));
        tv_title.setTextColor(ResUtil.getColor(R.color.black));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointRecordActivity.this.finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }


    @Override
    public void initEventRespone() {
        // The payload arrives as Object. If the cast to AppointRecordListDto or getDataSuccess
        // throws, the trace is printed and the payload is handed to loadJson instead.
        registerObserver("EVENT_KEY_MINE_APPOINT_LIST",Object.class).observe(this,(o)->{

            try {

                getDataSuccess((AppointRecordListDto) o);

            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }


        });

    }

    private void initRv() {

        // Pull-down restarts from page 1, and scrolling to the end requests the next page.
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

        // Starts with no data; rows are supplied later by setNewData or addData.
        appointRecordAdapter = new AppointRecordAdapter(width, null);
        binding.recyview.setAdapter(appointRecordAdapter);
        appointRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An activityType of 1 opens AppointDetailActivity and any other value opens
                // ActAppointDetailActivity. Both receive the record's id and activityType as
                // extras.
                ARouter.getInstance().build(appointRecordAdapter.getItem(position).getActivityType() == 1?"/module_mine/ui/activity/AppointDetailActivity":"/module_mine/ui/activity/ActAppointDetailActivity").
                        withInt("id", appointRecordAdapter.getItem(position).getId()).
                        withInt("type", appointRecordAdapter.getItem(position).getActivityType()).
                        navigation();
            }
        });

    }


    public void refresh(boolean isRefresh) {
        // Without a network, pageNo and isRefresh stay unchanged and both indicators are closed,
        // so the spinner does not stay on screen.
        if (CheckNetwork.checkNetwork2(mContext)) {

            this.isRefresh = isRefresh;

            if (this.isRefresh) {
                pageNo = 1;
            } else {
                // For example, after pages 1 and 2 have loaded, pageNo goes from 2 to 3 and page 3
                // is requested.
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }

    }

    private void getDataCall(){
        // The request is sent only when this second network check also passes.
        if (CheckNetwork.checkNetwork(mActivity)) {

            baseAction.getAppointRecordListCall(pageNo);
        }

    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failure during load-more undoes the increment. For example, if page 3 fails,
        // pageNo returns to 2, so the next load-more asks for page 3 again. finishLoadMore(false)
        // marks the load as unsuccessful.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(AppointRecordListDto list){
        // Both indicators are closed before rows are applied. When hasNext is false, the footer
        // switches to its no-more-data state.
        setRefreshLayout(list.getPage().isHasNext());

        if (isRefresh) {
            // An empty first page shows the placeholder instead of the list and leaves the
            // adapter's earlier rows untouched.
            if (CollectionsUtils.isNotEmpty(list.getPage().getResult())) {
                setNullView(false);

                appointRecordAdapter.setNewData(list.getPage().getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Even an empty page is appended. The placeholder appears only if the adapter still
            // holds no rows afterwards.
            appointRecordAdapter.addData(list.getPage().getResult());

            setNullView(appointRecordAdapter.getData().size() == 0);
        }

    }

    private void setRefreshLayout(boolean isHasNext){
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!isHasNext ) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Shows either the list or the empty placeholder, never both.
     */
    private void setNullView(boolean isNull){
        binding.refreshLayout.setVisibility(isNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE : View.GONE);

    }
}
