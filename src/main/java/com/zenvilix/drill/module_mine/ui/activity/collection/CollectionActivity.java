/*
 * Shows the user's collected items as a paged list backed by CollectionAdapter. onResume,
 * pull-to-refresh and load-more all go through refresh, which sets pageNo and isRefresh before
 * calling getCollectListCall. The reply on "EVENT_KEY_MINE_COLLECT" either replaces or appends the
 * adapter data, and its hasNext flag controls the load-more footer. Tapping cancel stores the row
 * index in pos and sends getCollectCall with the item id. The "EVENT_KEY_MINE_COLLECT_CANCEL"
 * reply then removes the row at pos. onShowTipToast rolls pageNo back when a load-more request
 * fails.
 */
package com.zenvilix.drill.module_mine.ui.activity.collection;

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
import com.syrator.garylianglib.entity.LikesDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.adapter.CollectionAdapter;
import com.zenvilix.drill.module_mine.databinding.ActivityCollectionBinding;
import com.zenvilix.drill.module_mine.entity.CollectDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/CollectionActivity")
public class CollectionActivity extends DatabingBaseActivity<MineAction, ActivityCollectionBinding> {

    private CollectionAdapter collectionAdapter;
    /**
     * pageNo is the 1-based page last requested. pos is the adapter index of the row whose cancel
     * request is pending.
     */
    private int pageNo = 1,pos;
    /**
     * Records whether the last request was a refresh, so the page reply knows whether to replace
     * or append.
     */
    private boolean isRefresh = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_collection;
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
        // Each return to this screen reloads from page 1, so the list reflects changes made while
        // the screen was away.
        refresh(true);
    }

    @Override
    protected void init() {
        super.init();
        mActivity=this;
        mContext=this;
    }

    @Override
    public void initView() {
        initRv();
    }

    @Override
    public void initTitlebar() {
        //状态栏
        View topView = binding.getRoot().findViewById(R.id.top_view);
        //初始化沉浸式
        mImmersionBar
                .statusBarView(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("CollectionActivity")
                .init();
        //头部
        TextView f_tvTitle = binding.getRoot().findViewById(R.id.f_title_tv);
        f_tvTitle.setTextColor(ResUtil.getColor(R.color.white));

        Toolbar f_toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_tvTitle.setText(ResUtil.getString(R.string.mine_collection_title));
        f_tvTitle.setTextColor(ResUtil.getColor(R.color.black));

        f_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭当前页
                finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    private void initRv(){

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh(true);
            }
        });

        binding.recyview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getDataSuccess fills it on the first reply.
        collectionAdapter = new CollectionAdapter(null);
        binding.recyview.setAdapter(collectionAdapter);

        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the item's id. Tapping the ll_info child below does
                // the same.
                ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity").withInt("id",collectionAdapter.getItem(position).getId()).navigation();
            }
        });

        collectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.tv_cancel) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        // pos is saved before the request, and the reply handler removes whatever
                        // index pos holds when it arrives.
                        pos = position;
                        baseAction.getCollectCall(collectionAdapter.getItem(position).getId());
                    }
                } else if (viewId == R.id.ll_info) {
                    ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity").withInt("id",collectionAdapter.getItem(position).getId()).navigation();
                }

            }
        });


    }

    @Override
    public void initEventRespone() {
        /*
        收藏分页查询
         */
        registerObserver("EVENT_KEY_MINE_COLLECT", Object.class).observe(this, d -> {
            try {
                // A failed cast or any other exception passes the raw payload to loadJson instead.
                getDataSuccess((CollectDto) d);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(d);
            }
        });

        /*
        取消收藏
         */
        registerObserver("EVENT_KEY_MINE_COLLECT_CANCEL", Object.class).observe(this, d -> {
            try {
                getCollectSuccess((LikesDto) d);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(d);
            }
        });

    }

    /**
     * 数据为空
     * @param isNull
     */
    private void setNullView(boolean isNull){
        // The list and the empty layout are always shown one at a time.
        binding.refreshLayout.setVisibility(isNull ? View.GONE :View.VISIBLE);
        binding.layoutNull.setVisibility(isNull ? View.VISIBLE :View.GONE);
    }

    /**
     * 刷新
     * @param refresh
     */
    public void refresh(boolean refresh){
        // Offline, the page number is left unchanged, and both indicators are closed so neither
        // spinner is left running.
        if (CheckNetwork.checkNetwork2(mContext)) {
            isRefresh = refresh;
            if (isRefresh){
                // Example: with pages 1 and 2 loaded, load-more raises pageNo to 3, and a refresh
                // puts it back to 1.
                pageNo = 1;
            }else{
                pageNo++;
            }
            getDataCall();
        }else{
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    private void getDataCall() {
        // This is a second network check using checkNetwork on the activity. A request is sent
        // only if it passes too.
        if (CheckNetwork.checkNetwork(mActivity)) {
            baseAction.getCollectListCall(pageNo);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a load-more failure rolls back. For example, a failed page-3 request returns pageNo
        // to 2, so the next load-more asks for page 3 again. A failed refresh leaves pageNo at 1.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(CollectDto collectDto){
        // Footer state is updated first, in both refresh and append mode.
        setRefreshLayout(collectDto.isHasNext());
        if (isRefresh){
            // An empty refresh result shows the empty layout without calling setNewData, so the
            // adapter keeps its previous items hidden behind it.
            if (CollectionsUtils.isNotEmpty(collectDto.getResult())){
                setNullView(false);
                collectionAdapter.setNewData(collectDto.getResult());
            }else{
                setNullView(true);

            }

        }else{
            collectionAdapter.addData(collectDto.getResult());
            // After appending, the empty layout appears only if the adapter still holds zero
            // items.
            setNullView(collectionAdapter.getData().size() == 0);
        }

    }

    private void getCollectSuccess(LikesDto likesDto){
        // The row is removed from the backing list and only that row is notified, so later rows
        // shift up by one index.
        collectionAdapter.getData().remove(pos);
        collectionAdapter.notifyItemRemoved(pos);
        // Removing the last remaining item switches to the empty layout.
        if (CollectionsUtils.isEmpty(collectionAdapter.getData())){
            setNullView(true);
        }
        showTipToast(ResUtil.getString(R.string.mine_distributor_title_44));
    }

    /**
     * 刷新状态
     * @param isHasNext
     */
    private void setRefreshLayout(boolean isHasNext){
        // Both indicators are closed whichever one was running. A false hasNext then turns off
        // further load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasNext){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
