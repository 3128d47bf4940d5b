/*
 * Shows the user's uploaded reports as a paged list, with an HTML tip block above it. Each time
 * the screen resumes and the network check passes, it asks MineAction for the tip and for page 1
 * of the list. Pull-to-refresh and load-more both go through refresh, which sets pageNo and
 * isRefresh before the request. Results come back through observers keyed by event name, and
 * getDataSuccess uses the shared isRefresh flag to replace or extend the adapter's data. A failed
 * load-more is undone in onShowTipToast.
 */
package com.zenvilix.drill.module_mine.ui.activity.report;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.ReportRvadapter;
import com.zenvilix.drill.module_mine.databinding.ActivityUploadReportBinding;
import com.zenvilix.drill.module_mine.entity.ReportListDto;
import com.zenvilix.drill.module_mine.entity.WebDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

/*
 *上传报告页面
 */
@Route(path = "/module_mine/ui/activity/UploadReportActivity")
public class UploadReportActivity extends DatabingBaseActivity<MineAction, ActivityUploadReportBinding> {

    /*适配器对象*/
    private ReportRvadapter reportRvadapter;
    /*屏幕宽度*/
    private int width;

    /*当前页*/
    private int pageNo = 1;
    /*是否是刷新*/
    private boolean isRefresh = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_upload_report;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity stack holds only a weak reference, so it does not keep this screen alive
        // after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // The width is handed to ReportRvadapter when initRv builds the adapter.
        width = DensityUtil.getWindowWidth(mActivity);
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("UploadReportActivity")
                .init();

        TextView tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_blue_left));
        tvTitle.setText(ResUtil.getString(R.string.mine_report_1));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // The payload arrives untyped; if the cast or getDataSuccess throws, the raw object goes
        // to loadJson instead.
        registerObserver("EVENT_KEY_MINE_GET_REPORT_LIST", Object.class).observe(this, o -> {
            try {
                getDataSuccess((ReportListDto) o);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }
        });

        registerObserver("EVENT_KEY_MINE_UPLOAD_TIP", Object.class).observe(this, o -> {
            try {
                getTipSuccess((WebDto) o);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        // The existing layout params object is changed in place, so the tip block takes the same
        // height as the tip image.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llTip.getLayoutParams();
        //提示布局高度与图片高度一致
        params.height = binding.ivTip.getLayoutParams().height;
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the tip and page 1, so the list is replaced rather
        // than appended to.
        if (CheckNetwork.checkNetwork2(mContext)){
            baseAction.getTipCall();
            refresh(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //初始化列表
    private void initRv(){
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
        // The adapter starts with no data; the first successful response fills it through
        // setNewData.
        reportRvadapter = new ReportRvadapter(width,null);
        binding.recyview.setAdapter(reportRvadapter);
        reportRvadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole clicked report item is passed to the detail screen as the serializable
                // "user" extra.
                ARouter.getInstance().build("/module_mine/ui/activity/ReportDetailActivity").withSerializable("user",reportRvadapter.getItem(position)).navigation();
            }
        });
    }

    /**
     * 设置刷新控件刷新或加载状态
     */
    private void setRefreshLayout(boolean next){
        // One success path serves both gestures, so both indicators are closed. A page with
        // hasNext false also locks load-more until the next refresh.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        //没有下一页
        if (!next){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置空数据视图是否显示
     */
    private void setNullView(boolean yes) {
        binding.refreshLayout.setVisibility(yes ? View.GONE : View.VISIBLE);
        binding.rlEmpty.setVisibility(yes ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新
     *
     * @param isToRefresh 是否刷新
     */
    private void refresh(boolean isToRefresh) {
        // When offline, pageNo and isRefresh stay unchanged and only the spinners are closed, so
        // the gesture does not hang.
        if (CheckNetwork.checkNetwork2(mContext)) {
            isRefresh = isToRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                // For example, after pages 1 and 2 are loaded, a load-more asks for page 3. If
                // that request fails, onShowTipToast moves pageNo back to 2.
                pageNo = pageNo + 1;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 调用接口
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            // The response arrives through the EVENT_KEY_MINE_GET_REPORT_LIST observer registered
            // in initEventRespone.
            baseAction.getReportListCall(pageNo);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failing load-more undoes the page increment. A failed pull-to-refresh leaves
        // pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 成功回调
     *
     * @param data 数据源
     */
    private void getDataSuccess(ReportListDto data) {
        setRefreshLayout(data.isHasNext());

        // isRefresh still holds the value from the latest refresh call, which decides whether this
        // page replaces the list or is added to it.
        if (isRefresh) {
            if (data.getResult().size() != 0) {
                setNullView(false);
                reportRvadapter.setNewData(data.getResult());
                binding.recyview.setAdapter(reportRvadapter);
            } else {
                // An empty first page hides the list and shows rlEmpty, keeping the old items in
                // the adapter.
                setNullView(true);
            }
        } else {
            reportRvadapter.addData(data.getResult());
            // After an append, the empty view shows only if the adapter holds no items at all.
            setNullView(!(reportRvadapter.getData().size() != 0));
        }
    }

    /**
     * 成功回调
     *
     * @param webDto 数据源
     */
    private void getTipSuccess(WebDto webDto) {
        // A null tip shows a toast instead. Otherwise the content string is rendered as HTML.
        if (webDto != null){
            //设置富文本
            binding.tvTipContent.setText(Html.fromHtml(webDto.getContent()));
        }else {
            showNormalToast(ResUtil.getString(R.string.mine_appoint_title_19));
        }
    }

    /**************************************************************************************************************************************快捷点击事件处理********************************************************************************************************************************************/
    public class EventClick {
        /**
         * 事件处理回调
         *
         * @param v 触发点击事件的View
         */
        public void handerClick(View v) {
            // No ids are handled, so every click routed here is ignored.
            switch (v.getId()) {

                default:
                    break;
            }
        }
    }
    /**************************************************************************************************************************************快捷点击事件处理********************************************************************************************************************************************/

}
