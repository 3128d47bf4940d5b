/*
 * Shows the comment list for one news item passed in the "news" intent extra, with paged loading,
 * a "my comment" block, liking comments, collecting the item and posting a comment through a
 * dialog. Requests go through the HomeAction instance, and their results come back on registered
 * events. Each event value is cast, or parsed from JSON in the comment-post case, and handed to a
 * matching success handler, with loadJson as the fallback when that step throws. The shared fields
 * pageNo and isRefresh decide whether a list result replaces or extends the rows, and pos ties a
 * like result back to the row that requested it.
 */
package com.zenvilix.drill.module_home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.LikesDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.actions.HomeAction;
import com.zenvilix.drill.module_home.adapter.CommentAdapter;
import com.zenvilix.drill.module_home.databinding.ActivityCommentBinding;
import com.zenvilix.drill.module_home.entity.CommentListDto;
import com.zenvilix.drill.module_home.entity.CommentPost;
import com.zenvilix.drill.module_home.entity.NewsBean;
import com.zenvilix.drill.module_home.widget.CommentDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

@Route(path = "/module_home/ui/home/activity/CommentActivity")
public class CommentActivity extends DatabingBaseActivity<HomeAction, ActivityCommentBinding> {

    private CommentAdapter commentAdapter;
    /**
     * Window width in pixels, read in initView, passed to the adapter and used to size the "my
     * comment" avatar.
     */
    private int width;
    /**
     * Its id keys every request, and its comment flag decides whether the comment dialog may open.
     */
    private NewsBean newsBean;
    private CommentDialog dialog;
    /**
     * True while the pending list request is a refresh (page 1), so the result replaces the rows;
     * false appends them.
     */
    private boolean isRefresh = true;
    /**
     * 1-based page of the last requested list page; refresh moves it before the request and
     * onShowTipToast moves it back after a failed load-more.
     */
    private int pageNo = 1;
    /**
     * Only one like is tracked at a time; getLikeSuccess applies each like result to whatever row
     * this holds when the result arrives.
     */
    private int pos;
    /**
     * Collect icon in the toolbar, assigned in initTitlebar and updated by initView and
     * getCollectSuccess.
     */
    private ImageView imageView;

    @Override
    public int intiLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // The handler's handerClick dispatches clicks by view id to the comment dialog or to
        // finish.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // Precondition: the caller must put a NewsBean under "news"; initView dereferences it
        // without a null check.
        newsBean = (NewsBean) getIntent().getSerializableExtra("news");
    }

    @Override
    public void initView() {
        width = DensityUtil.getWindowWidth(mActivity);
        binding.tvTitle.setText(newsBean.getTitle());
        // imageView is only assigned in initTitlebar, so this line relies on initTitlebar having
        // run before initView.
        imageView.setImageResource(newsBean.isCollect() ? R.drawable.icon_lyjk_home_collected : R.drawable.icon_lyjk_home_collect);
        if (newsBean.isRecommend()) binding.tvStick.setVisibility(View.VISIBLE);
        // Comment count followed by a string resource, e.g. 12 plus that suffix.
        binding.tvCount.setText(newsBean.getCommentNum() + ResUtil.getString(R.string.home_title_8));
        binding.tvDate.setText(DateUtils.getDateFormat(newsBean.getUpdateTime()));
        initRv();
        // First load goes through the refresh path, so it requests page 1 and replaces the list.
        refresh(true);
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public void initTitlebar() {
        View statusBar = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(statusBar).
                navigationBarWithKitkatEnable(false).
                statusBarDarkFont(true, 0.2f)
                .addTag("CommentActivity")
                .init();
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Kept in a field because collect results change this icon later.
        imageView = (ImageView) binding.getRoot().findViewById(R.id.f_title_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The result arrives on EVENT_KEY_COLLECT2; with no network nothing is sent.
                    baseAction.getCollectCall(newsBean.getId(), 2);
                }
            }
        });
    }

    /**
     * 实例化请求类
     */
    @Override
    protected HomeAction initAction() {
        return new HomeAction(this);
    }

    /**
     * 分发结果
     */
    @Override
    public void initEventRespone() {
        // Any cast or handler exception in these observers falls through to loadJson with the raw
        // value.
        registerObserver("EVENT_KEY_COMMENT_LIST", Object.class).observe(this, value -> {
            try {
                getDataSuccess((CommentListDto) value);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });

        registerObserver("EVENT_KEY_COMMENT2", Object.class).observe(this, value -> {
            try {
                Gson gson = new Gson();
                // The value's toString output is read as JSON and parsed into BaseResultEntity
                // through the token type.
                BaseResultEntity info = gson.fromJson(value.toString(), new BaseResultTypeToken().getType());
                getCommentSuccess(info);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });

        registerObserver("EVENT_KEY_LIKE2", Object.class).observe(this, value -> {
            try {
                getLikeSuccess((LikesDto) value);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });
        registerObserver("EVENT_KEY_COLLECT2", Object.class).observe(this, value -> {
            try {
                getCollectSuccess((LikesDto) value);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });
    }

    /**
     * Wires pull-down to a page-1 reload and pull-up to the next page, then sets up the comment
     * list.
     */
    private void initRv() {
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows arrive through getDataSuccess.
        commentAdapter = new CommentAdapter(2, width, null);
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the agree button is handled; pos is saved before the request so the like
                // result can find the row.
                if (view.getId() == R.id.tv_agree) {
                    pos = position;
                    baseAction.getLikeCall(commentAdapter.getItem(position).getId(), 2);
                }
            }
        });
    }

    /**
     * Picks the page to request: a refresh sets pageNo to 1, a load-more from page 3 asks for 4.
     * Offline, both spinners are stopped and pageNo is left unchanged.
     */
    public void refresh(boolean refresh) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = refresh;
            if (this.isRefresh) pageNo = 1;
            else pageNo++;

            getDataCall();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求列表
     */
    private void getDataCall() {
        // If this check fails no request is sent, even though refresh has already changed pageNo.
        if (CheckNetwork.checkNetwork(mActivity)) {
            baseAction.getCommentListCall(newsBean.getId(), pageNo);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only an in-progress load-more rolls back: a failed request for page 4 sets pageNo back
        // to 3, so the next pull asks for 4 again.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 列表返回结果
     */

    private void getDataSuccess(CommentListDto bean) {
        // Spinners are stopped first; when the server reports no next page, the layout is put in
        // its no-more-data state.
        setRefreshLayout(bean.getPage().isHasNext());
        if (bean.getMyComment() != null) { // 我的评论
            binding.layoutMy.setVisibility(View.VISIBLE);
            ImageView ivAvatar = binding.layoutMy.findViewById(R.id.iv_avatar);
            TextView tvName = binding.layoutMy.findViewById(R.id.tv_name);
            TextView tvAgree = binding.layoutMy.findViewById(R.id.tv_agree);
            TextView tvContent = binding.layoutMy.findViewById(R.id.tv_content);
            TextView tvTime = binding.layoutMy.findViewById(R.id.tv_time);
            // The avatar is a square of width/12.09, e.g. 1080 px gives 89 px.
            ivAvatar.getLayoutParams().width = (int) (width / 12.09);
            ivAvatar.getLayoutParams().height = (int) (width / 12.09);
            GlideUtil.setImageCircle(mContext, bean.getMyComment().getAvatar(), ivAvatar, R.drawable.icon_person);
            tvName.setText(bean.getMyComment().getNickname());
            tvAgree.setText(bean.getMyComment().getLikesNum() + "");
            tvContent.setText(bean.getMyComment().getText());
            tvTime.setText(bean.getMyComment().getCreateTime());
        }
        // On an empty refresh the empty view is shown but the adapter's previous rows are not
        // cleared.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(bean.getPage().getResult())) {
                setNullView(false);
                commentAdapter.setNewData(bean.getPage().getResult());
            } else {
                setNullView(true);
            }
        } else {
            // Appended pages may be empty; the empty view shows only when the adapter holds no
            // rows at all.
            commentAdapter.addData(bean.getPage().getResult());
            setNullView(commentAdapter.getData().size() == 0 ? true : false);
        }
    }

    /**
     * 点赞返回
     */
    private void getLikeSuccess(LikesDto bean) {
        // Type 1 means liked: the flag becomes true and the count rises, e.g. 5 to 6; any other
        // type unlikes, 5 to 4.
        commentAdapter.getItem(pos).setLikes(bean.getType() == 1);
        commentAdapter.getItem(pos).setLikesNum(bean.getType() == 1 ? commentAdapter.getItem(pos).getLikesNum() + 1 : commentAdapter.getItem(pos).getLikesNum() - 1);
        commentAdapter.notifyItemChanged(pos);
    }

    /**
     * 收藏返回
     */
    private void getCollectSuccess(LikesDto bean) {
        // Type 1 shows the collected icon and its toast; any other type shows the uncollected
        // ones.
        imageView.setImageResource(bean.getType() == 1 ? R.drawable.icon_lyjk_home_collected : R.drawable.icon_lyjk_home_collect);
        showTipToast(ResUtil.getString(bean.getType() == 1 ? R.string.home_title_14 : R.string.home_title_15));
    }

    /**
     * 结束刷新
     */
    private void setRefreshLayout(boolean isHasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext) {
            // Called after finishLoadMore so pull-up shows that no more pages remain.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 显示空
     */
    private void setNullView(boolean isShowNull) {
        // The list and the empty layout always take opposite visibility.
        binding.recyclerView.setVisibility(isShowNull ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShowNull ? View.VISIBLE : View.GONE);
    }

    //事件区
    public class EventClick {
        public void handerClick(View v) {
            int id = v.getId();
            if (id == R.id.et_comment) {
                // After a successful post getCommentSuccess sets this flag, so later taps show a
                // toast instead of the dialog.
                if (newsBean.isComment()) showTipToast(ResUtil.getString(R.string.home_title_12));
                else showDialog();
            } else if (id == R.id.tv_main) {
                finish();
            }
        }
    }

    private void showDialog() {
        // A new dialog is built on each open; the field keeps the latest one so onPublish can
        // dismiss it.
        dialog = new CommentDialog(mContext);
        dialog.setOnClickPublishListener(new CommentDialog.OnClickPublishListener() {
            @Override
            public void onPublish(String s) {
                // Empty input shows a toast and returns early, leaving the dialog open.
                if (StringUtil.isEmpty(s)) {
                    showTipToast(ResUtil.getString(R.string.home_title_10));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.getCommentCall(2, new CommentPost(newsBean.getId(), s));
                }
                // The dialog closes even when offline and no request was sent.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 评论返回
     */
    private void getCommentSuccess(BaseResultEntity bean) {
        // Result 1 means the post was accepted: the item is marked as commented and the list
        // reloads from page 1 to show it; otherwise the server's message is shown.
        if (bean.getResult() == 1) {
            newsBean.setComment(true);
            refresh(true);
            showTipToast(ResUtil.getString(R.string.home_title_11));
        } else {
            showTipToast(bean.getMsg());
        }
    }

}
