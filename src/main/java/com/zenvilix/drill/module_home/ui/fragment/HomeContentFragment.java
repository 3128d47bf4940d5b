/*
 * Shows one tab's news list with pull-to-refresh, paging and inline video playback. refresh sets
 * the page number, and getDataCall builds the request and hands it to the presenter. The response
 * comes back through the observer registered in initEventRespone, and getDataSuccess turns each
 * item into an adapter view type and then either replaces the list or appends to it. The adapter's
 * operate listener reports the active player and fullscreen state. The scroll listener, lifecycle
 * callbacks and onBack use these to pause or release playback. When a load more fails,
 * onShowTipToast rolls the page number back.
 */
package com.zenvilix.drill.module_home.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.BackListener;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.video.LandLayoutVideo;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.actions.HomeAction;
import com.zenvilix.drill.module_home.adapter.HomeContentAdapter;
import com.zenvilix.drill.module_home.databinding.HomeFragmentContentBinding;
import com.zenvilix.drill.module_home.entity.NewsBean;
import com.zenvilix.drill.module_home.entity.NewsListDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 内容
 *
 */
public class HomeContentFragment extends BaseLazyFragment<HomeAction, HomeFragmentContentBinding> implements BackListener {

    /**
     * Backing list for the adapter; a refresh clears and refills it, and a load more appends to it
     * and only calls notifyDataSetChanged without passing the list again.
     */
    private List<NewsBean> newsList;
    private HomeContentAdapter homeContentAdapter;

    /**
     * One-based page number: reset to 1 on refresh, incremented on load more, and decremented by
     * onShowTipToast when a load more fails.
     */
    private int pageNo = 1;
    /**
     * Records whether the request in flight is a refresh or a load more, so getDataSuccess knows
     * whether to replace or append.
     */
    private boolean isRefresh = true;

    /**
     * Last player reported by the adapter on prepare or fullscreen; null until a video starts, and
     * the scroll listener does nothing while it is null.
     */
    private LandLayoutVideo videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * Static, so it is shared by every instance; onFullScreen sets it and onQuitFull clears it.
     */
    public static boolean isFull;
    /**
     * 是否播放过视频
     */
    private boolean isPlay;
    /**
     * 是否暂停过视频
     */
    private boolean isPause;
    /**
     * Tab type read from the arguments; it is sent as the request "type" and suffixes the event
     * key, so each tab receives only its own responses.
     */
    private int pos;

    /**
     * Stores pos under "position"; onCreate reads it back, so instances built without this factory
     * keep pos at 0.
     */
    public static HomeContentFragment newInstance(int pos) {
        HomeContentFragment newsFragment = new HomeContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Window width read in initView before initRv, because the adapter is constructed with it.
     */
    private int width;

    /**
     * 绑定Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity or this cast throws; registering as back listener lets
        // the activity route back presses to onBack.
        mActivity = (BaseActivity) activity;
        ((BaseActivity) mActivity).setBackListener(this);
        mContext = getContext();
    }

    @Override
    public void onDetach() {
        // Unregisters the back listener so the activity no longer calls into a detached fragment.
        super.onDetach();
        ((BaseActivity) mActivity).setBackListener(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pos = bundle.getInt("position");
        }
    }

    /**
     * 此方法是Fragment第一次显示到前台的时候调用
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh(true, "");
    }

    /**
     * 此方法是Fragment在用户可见的时候调用
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Every return to visibility reloads page 1, which replaces the list and resets paging.
        refresh(true, "");
    }

    /**
     * 说明:此方法是在Fragment变成用户不可见时候调用
     */
    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        // Pauses both the reported player and the global manager when the tab is hidden, for
        // example after swiping to the other tab.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        GSYVideoManager.onPause();
    }

    /**
     * 服务器交互事件处理的地方
     */
    @Override
    public void initEventRespone() {
        // With pos 2 the key is "EVENT_KEY_NEWS_LIST2". Anything thrown here, from a failed cast
        // or from inside getDataSuccess, sends the raw response to loadJson instead.
        registerObserver("EVENT_KEY_NEWS_LIST" + pos, Object.class).observe(this, response -> {
            try {
                this.getDataSuccess((NewsListDto) response);
            } catch (Exception e) {
                e.printStackTrace();
                this.loadJson(response);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_content;
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    @Override
    public void init(View view) {

    }

    @Override
    protected void initView() {
        super.initView();
        width = DensityUtil.getWindowWidth(mActivity);
        newsList = new ArrayList<>();
        initRv();
    }

    private void initRv() {
        /**
         * 初始化下拉刷新
         */
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true, "");
            }
        });
        /**
         * 初始化RecycleView
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Created with no data; rows arrive later through setNewData in getDataSuccess.
        homeContentAdapter = new HomeContentAdapter(width, mActivity, null);
        binding.recyclerView.setAdapter(homeContentAdapter);

        homeContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //新闻详情
                ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity")
                        .withInt("id", homeContentAdapter.getItem(position).getId())
                        .navigation();
            }
        });

        homeContentAdapter.setOperateListener(new HomeContentAdapter.OnOperateListener() {
            /**
             * 播放视频后
             * @param videoPlayer
             * @param isPlayAd
             */
            @Override
            public void onPrepared(LandLayoutVideo videoPlayer, boolean isPlayAd) {
                // Remembers the flag and which player started, so the scroll listener can later
                // stop that player.
                isPlay = isPlayAd;
                HomeContentFragment.this.videoPlayer = videoPlayer;
            }

            /**
             * 放大 全屏
             * @param orientationUtils
             * @param videoPlayer
             */
            @Override
            public void onFullScreen(OrientationUtils orientationUtils, LandLayoutVideo videoPlayer) {
                HomeContentFragment.this.orientationUtils = orientationUtils;
                HomeContentFragment.this.videoPlayer = videoPlayer;
                // Keeps the utils and player so that onBack can restore portrait and leave
                // fullscreen.
                videoPlayer.startWindowFullscreen(mActivity, true, true);
                isFull = true;
            }

            @Override
            public void onQuitFull() {
                isFull = false;
            }

            /**
             * 点击图片 进入详情
             * @param position
             */
            @Override
            public void onClickImage(int position) {
                ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity")
                        .withInt("id", homeContentAdapter.getItem(position).getId())
                        .navigation();
            }


        });

        /**
         * 列表滚动监听
         */
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // location[1] receives the player's top edge in screen pixels.
                int[] location = new int[2]; //获取视频区域顶端的Y值
                if (videoPlayer != null) {
                    videoPlayer.getLocationOnScreen(location);
                    int y = location[1];
                    // 视频在屏幕上部,则关闭
                    if (dy > 0 && !GSYVideoManager.isFullState(mActivity) && dy > y) {
                        if (videoPlayer.getVisibility() == View.VISIBLE && videoPlayer.isInPlayingState()) {
                            videoPlayer.onVideoPause();
                            GSYVideoManager.releaseAllVideos();
                        }
                    }

                    // 视频在屏幕下部,则关闭
                    if (dy < 0 && !GSYVideoManager.isFullState(mActivity) && (Math.abs(dy) > DensityUtil.getScreenHeight(mContext) - y - videoPlayer.getHeight() / 2)) {
                        if (videoPlayer.getVisibility() == View.VISIBLE && videoPlayer.isInPlayingState()) {
                            videoPlayer.onVideoPause();
                            GSYVideoManager.releaseAllVideos();
                        }
                    }

                }

            }

        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Playback is resumed on start, paused on pause, and fully released on stop and destroy.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Prefers the fullscreen window player when one exists; otherwise returns the inline player,
     * which may be null.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoPlayer != null && videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    public void refresh(boolean isRefresh, String keyword) {
        // With no network the spinners are finished immediately so they do not keep spinning;
        // pageNo is left unchanged.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                // Example: a refresh and then two load mores request pages 1, 2 and 3.
                pageNo = 1;
            } else {
                pageNo++;
            }
            getDataCall(keyword);
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取数据
     *
     * @param keyword 关键词
     */
    private void getDataCall(String keyword) {
        // If this second check fails, no request is sent and the spinners are not finished here.
        if (CheckNetwork.checkNetwork(mActivity)) {

            // The search text comes from the parent's etKey, not from the keyword argument. The
            // parent must be a HomeMainFragment whose init has already run.
            String key = ((HomeMainFragment) getParentFragment()).etKey.getText().toString();

            Map<String, Object> map = new HashMap<>();
            map.put("type", pos);
            map.put("pageNo", pageNo);
            // Fixed page size of 10; a title is added only for non-empty search text.
            map.put("pageSize", 10);
            if (StringUtil.isNotEmpty(key)) {
                map.put("title", key);
            }
            getPresenter().getNewsListCall(pos, map);
        }
    }

    /**
     * 请求失败：加载更多失败时页码退回，收起加载
     */
    @Override
    public void onShowTipToast(String errorMsg) {
        super.onShowTipToast(errorMsg);
        // Only a failing load more steps the page back. Example: pageNo 3 fails and becomes 2, so
        // the next load more asks for 3 again. A failed refresh changes nothing here.
        if (binding.refreshLayout.isLoading()) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void getDataSuccess(NewsListDto response) {
        // Spinners are finished before the list is touched, and load more is marked exhausted when
        // there is no next page.
        setRefreshLayout(response.isHasNext());
        if (isRefresh) {
            // A null or empty refresh result shows the empty view and leaves the old rows in
            // newsList.
            if (CollectionsUtils.isNotEmpty(response.getResult())) {
                setNullView(false);
                newsList.clear();
                // View type mapping: type 1 becomes 1, or 2 if it has a non-empty url. Type 2
                // becomes 3. A recommended item becomes 0 whatever its type. Other types keep
                // their existing item type.
                for (NewsBean item :
                        response.getResult()) {
                    //视频列表 不播放，类型不同
                    if (item.getType() == 1) {
                        item.setItemType(1);
                    }
                    if (item.getType() == 2) {
                        item.setItemType(3);
                    }
                    if (item.getType() == 1 && StringUtil.isNotEmpty(item.getUrl())) {
                        item.setItemType(2);
                    }

                    // 推荐条目置顶
                    if (item.isRecommend()) {
                        item.setItemType(0);
                        // Inserting at index 0 reverses recommended items: if A comes before B in
                        // the response, the list shows B, A.
                        newsList.add(0, item);
                    } else {
                        newsList.add(item);
                    }

                }
                homeContentAdapter.setNewData(newsList);
            } else {
                setNullView(true);
            }
        } else {
            // No null or empty check here, and recommended items from later pages are also
            // inserted at index 0, above earlier pages.
            for (NewsBean item :
                    response.getResult()) {
                //视频列表 不播放，类型不同
                if (item.getType() == 1) {
                    item.setItemType(1);
                }
                if (item.getType() == 2) {
                    item.setItemType(3);
                }
                if (item.getType() == 1 && StringUtil.isNotEmpty(item.getUrl())) {
                    item.setItemType(2);
                }
                if (item.isRecommend()) {
                    item.setItemType(0);
                    newsList.add(0, item);
                } else {
                    newsList.add(item);
                }
            }
            homeContentAdapter.notifyDataSetChanged();
            // The empty view stays only if the adapter still has no rows after the append.
            setNullView(homeContentAdapter.getData().size() == 0);
        }
    }

    /**
     * 设置刷新控件状态
     *
     * @param hasNext 是否有下一页
     */
    private void setRefreshLayout(boolean hasNext) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasNext) {
            // Disables further load more until the next refresh.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    private void setNullView(boolean isShow) {
        // The list and the empty view are always shown as opposites.
        binding.refreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onBack() {
        // orientationUtils is set only after onFullScreen; the manager then leaves window
        // fullscreen if it is active.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(mActivity)) {

        }
    }
}
