/*
 * Shows one person's paged list of report records and links to the screen for uploading a new
 * report. The person arrives as the serializable "user" extra, which init reads and initView and
 * every page request then use. refresh sets pageNo and isRefresh, and getDataCall asks MineAction
 * for that page. The answer comes back later through the EVENT_KEY_MINE_REPORT_DETAIL observer
 * into getDataSuccess, which reads isRefresh to choose between replacing the list and appending to
 * it. onResume reloads page one, so the list is fetched again each time the screen comes back to
 * the front.
 */
package com.zenvilix.drill.module_mine.ui.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.ReportDetailRvAdapter;
import com.zenvilix.drill.module_mine.databinding.ActivityReportDetailBinding;
import com.zenvilix.drill.module_mine.entity.ReportDetailDto;
import com.zenvilix.drill.module_mine.entity.ReportListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/ReportDetailActivity")
public class ReportDetailActivity extends DatabingBaseActivity<MineAction, ActivityReportDetailBinding> {


    /**
     * 1-based page index of the latest request. A refresh resets it to 1, a load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Whether the pending response should replace the list (true) or be appended to it (false).
     * refresh sets it just before each request, so a response is always handled by the type of the
     * most recent request.
     */
    private boolean isRefresh = true;
    private ReportDetailRvAdapter reportDetailRvAdapter;
    private int width;
    /**
     * Person whose reports are listed. It stays null until init reads the extra, so initView and
     * every request depend on init having run first.
     */
    private ReportListDto.ResultBean user;

    @Override
    public int intiLayout() {
        return R.layout.activity_report_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show as well as on every return, so the first page is loaded here
        // rather than in initView. The list is therefore refreshed whenever the user comes back
        // from another screen.
        refresh(true);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        user = (ReportListDto.ResultBean) getIntent().getExtras().getSerializable("user");
    }


    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("ReportDetailActivity").init();
        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        title.setTextColor(ResUtil.getColor(R.color.white));
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ResUtil.getDrawable(R.drawable.icon_arrow_white_left));
        title.setText(ResUtil.getString(R.string.mine_report_2));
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
        // A payload that fails the cast, or any exception thrown while applying it (for example a
        // null result list), goes to loadJson with the raw object instead of escaping the
        // observer.
        registerObserver("EVENT_KEY_MINE_REPORT_DETAIL", Object.class).observe(this, o -> {

            try {
                getDataSuccess((ReportDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {

        GlideUtil.setImageCircle(mContext, user.getAvatar(), binding.ivHead, R.drawable.icon_defaul_placeholder);
        binding.tvUserName.setText(user.getRealName());
        // Sex 0 selects the first gender string and any other value selects the second. Two tabs
        // separate it from the age, and the age is followed by the age suffix string.
        binding.tvSextOlder.setText((user.getSex() == 0 ? ResUtil.getString(R.string.main_gender_1) : ResUtil.getString(R.string.main_gender_2)) + "\t\t" + user.getAge() + ResUtil.getString(R.string.main_age));


        // Screen width in pixels, handed to the adapter's constructor below.
        width = DensityUtil.getScreenWidth(mContext);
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

        reportDetailRvAdapter = new ReportDetailRvAdapter(width, null);
        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyview.setAdapter(reportDetailRvAdapter);


    }


    /**
     * hasAll is the response's hasNext flag. Both spinners are stopped, and when there is no next
     * page the load-more footer is put into its no-more-data state so further pulls do not ask
     * again.
     */
    private void setRefreshLayout(boolean hasAll) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasAll) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * When ifNull is true, the list and the floating upload icon are hidden and the empty layout
     * is shown. When it is false, the reverse happens.
     */
    private void setNullView(boolean ifNull) {
        binding.refreshLayout.setVisibility(ifNull ? View.GONE : View.VISIBLE);
        binding.rlEmpty.setVisibility(ifNull ? View.VISIBLE : View.GONE);
        binding.ivUpload.setVisibility(ifNull ? View.GONE : View.VISIBLE);
    }


    private void refresh(boolean isRefresh) {
        // Without network only the spinners are stopped. pageNo and isRefresh stay as they were,
        // so the next attempt asks for the same page.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                // Example: after pages 1 and 2 are shown, a load-more sets pageNo to 3 before the
                // request is sent.
                pageNo++;
            }
            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }


    /**
     * 检测报告记录
     */
    private void getDataCall() {
        if (CheckNetwork.checkNetwork(mActivity)) {
            baseAction.reportDetailCall(user.getId(), pageNo);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failed load-more rolls back. With pageNo at 3, a failure returns it to 2, so the
        // next load-more asks for page 3 again. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 检测报告记录
     */
    private void getDataSuccess(ReportDetailDto reportDetailDto) {
        setRefreshLayout(reportDetailDto.isHasNext());
        if (isRefresh) {
            // On refresh, an empty first page shows the empty layout. Otherwise the adapter's data
            // is replaced with the new page.
            if (reportDetailDto.getResult().size() != 0) {
                setNullView(false);
                reportDetailRvAdapter.setNewData(reportDetailDto.getResult());
                binding.recyview.setAdapter(reportDetailRvAdapter);
            } else {
                setNullView(true);
            }
        } else {
            reportDetailRvAdapter.addData(reportDetailDto.getResult());
            // On load-more, the empty layout appears only if the adapter still holds nothing after
            // the new page is appended.
            setNullView(reportDetailRvAdapter.getData().size() == 0);
        }
    }


    /**
     * Click handler bound to the layout through setHander. The text button and the floating icon
     * both open the upload screen with the same person.
     */
    public class EventClick {
        public void handerClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_upload) {
                ARouter.getInstance().build("/module_mine/ui/activity/ReportUploadActivity").withSerializable("user", user).navigation();

            } else if (id == R.id.iv_upload) {
                ARouter.getInstance().build("/module_mine/ui/activity/ReportUploadActivity").withSerializable("user", user).navigation();

            }
        }
    }
}
