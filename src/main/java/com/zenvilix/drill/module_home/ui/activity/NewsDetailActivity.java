/*
 * Shows one news item: the id comes from the launching intent, the detail is requested on every
 * resume, and the reply fills the title, collect icon, date, summary, HTML body, an optional video
 * player and a comment list. Replies arrive through observers keyed by event strings for detail,
 * comment posting, comment likes and collecting. Each observer casts the payload and hands it to
 * loadJson when that fails. The video player is built only once, is paused when scrolled out of
 * view in portrait, and the lifecycle methods pause, resume or release whichever player is
 * showing, inline or full-screen.
 */
package com.zenvilix.drill.module_home.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.android.exoplayer2.SeekParameters;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.LikesDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.video.LandLayoutVideo;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.actions.HomeAction;
import com.zenvilix.drill.module_home.adapter.CommentAdapter;
import com.zenvilix.drill.module_home.databinding.ActivityNewsDetailBinding;
import com.zenvilix.drill.module_home.entity.CommentPost;
import com.zenvilix.drill.module_home.entity.CommentsBean;
import com.zenvilix.drill.module_home.entity.NewsBean;
import com.zenvilix.drill.module_home.entity.NewsDetailDto;
import com.zenvilix.drill.module_home.widget.CommentDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * ARouter resolves navigation to this path into this activity; the comment screen below is opened
 * the same way by its own path string.
 */
@Route(path = "/module_home/ui/home/activity/NewsDetailActivity")
public class NewsDetailActivity extends DatabingBaseActivity<HomeAction, ActivityNewsDetailBinding> {

    /**
     * Read from the "id" extra in init and sent with every detail and collect request.
     */
    private int newsId;
    /**
     * Stays null until the first detail reply; EventClick ignores taps until then, and it is
     * handed to the comment screen as a serializable extra.
     */
    private NewsBean news;
    /**
     * Window width in pixels, used to size the video box and passed to CommentAdapter.
     */
    private int width;
    /**
     * Also acts as a flag: once non-null the player has been built, so later detail refreshes skip
     * initVideoPlay.
     */
    private GSYVideoOptionBuilder gsyVideoOption;
    private OrientationUtils orientationUtils;
    /**
     * Set when the video is first prepared; onDestroy releases the player only if this is true.
     */
    private boolean isPlay;
    private boolean isPause;
    private ImageView imageView;
    private CommentAdapter commentAdapter;
    private CommentDialog dialog;
    /**
     * True from the full-screen button until onQuitFullscreen, so the scroll listener does not
     * pause a full-screen video.
     */
    private boolean isFull;
    private Configuration mConfiguration;
    /**
     * Adapter position of the comment whose like was last tapped; getLikeSuccess updates that row
     * when the reply arrives.
     */
    private int pos;

    @Override
    public int intiLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack is given a weak reference, so holding it there does not keep a finished
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        // Layout click bindings call into EventClick through this handler.
        binding.setHander(new EventClick());
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = mActivity;
        // The launching intent must carry extras; if the "id" key is absent getInt yields 0.
        newsId = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        width = DensityUtil.getWindowWidth(mActivity);
        // The WebView is set up here, before getDataSuccess loads HTML into it.
        HtmlUtil.initWebView(binding.myWebview);
        mConfiguration = this.getResources().getConfiguration();
    }

    @Override
    public void initTitlebar() {
        View toTopView = binding.getRoot().findViewById(R.id.top_view);
        // Pads the status bar with top_view and uses dark status icons.
        mImmersionBar.statusBarView(toTopView).navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("NewsDetailActivity").init();
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The field holds the title-bar collect icon; getCollectSuccess swaps its drawable when
        // the reply arrives.
        imageView = binding.getRoot().findViewById(R.id.f_title_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collect request is sent only when the network check passes; otherwise
                // nothing happens.
                if (CheckNetwork.checkNetwork2(mContext))
                    baseAction.getCollectCall(newsId, 1);
            }
        });
    }

    @Override
    protected HomeAction initAction() {
        return new HomeAction(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initEventRespone() {
        // If the payload is not a NewsDetailDto, the cast throws and the raw object goes to
        // loadJson.
        registerObserver("EVENT_KEY_NEWS_DETAIL", Object.class).observe(this, o -> {
            try {
                getDataSuccess((NewsDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_COMMENT1", Object.class).observe(this, o -> {
            try {
                // The comment reply comes as a generic object, so its toString text is parsed by
                // Gson into a BaseResultEntity.
                getCommentSuccess(new Gson().fromJson(o.toString(),
                        new TypeToken<BaseResultEntity>() {
                        }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_LIKE1", Object.class).observe(this, o -> {
            try {
                getLikeSuccess((LikesDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_COLLECT1", Object.class).observe(this, o -> {
            try {
                getCollectSuccess((LikesDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScroll() {
        binding.homeScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // getLocationOnScreen writes the video box's screen x and y into the array; only y
                // is used.
                int[] location = new int[2];
                binding.llVideo.getLocationOnScreen(location);
                int y = location[1];
                // Pauses only in portrait, outside full-screen, once the previous scroll offset
                // passes the box's top plus its height; with y of 300 and height 200, an
                // oldScrollY of 501 pauses it.
                if (mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT && oldScrollY > y + binding.llVideo.getHeight() && !isFull) {
                    if (binding.llVideo.getVisibility() == View.VISIBLE && binding.videoPlayer.isInPlayingState())
                        binding.videoPlayer.onVideoPause();
                }
            }
        });
    }

    /**
     * Builds a new adapter on every call, so each detail refresh with comments replaces the list
     * and its footer instead of adding to them.
     */
    private void initRv(List<CommentsBean> comments) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new CommentAdapter(1, width, null);
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // A centred footer text that opens the full comment screen for the current news.
        TextView textView = new TextView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setText(ResUtil.getString(R.string.home_title_6));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/module_home/ui/home/activity/CommentActivity").withSerializable("news", news).navigation();
            }
        });

        // The footer is attached before the data, so it shows below the comments.
        commentAdapter.addFooterView(textView);
        commentAdapter.setNewData(comments);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the agree view send a like; the position is saved first so the
                // reply can update that row.
                if (view.getId() == R.id.tv_agree) {
                    pos = position;
                    baseAction.getLikeCall(commentAdapter.getItem(position).getId(), 1);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initVideoPlay(NewsBean newsBean) {
        initScroll();
        binding.llVideo.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.llVideo.getLayoutParams();
        // The box keeps a 1.87 width-to-height ratio; for a width of 1080 this gives 1080 / 1.87 =
        // 577.5, truncated to 577.
        layoutParams.height = (int) (width / 1.87);
        ViewGroup.LayoutParams layoutParams1 = binding.videoPlayer.getLayoutParams();
        layoutParams1.height = (int) (width / 1.87);
        // The duration is in seconds and is turned into milliseconds for formatting; 12.5 becomes
        // 12500.
        binding.tvDuration.setText(DateUtils.formatVideoTime((long) (newsBean.getDuration() * 1000.0)));
        // This local view shadows the title-bar field and serves as the cover thumbnail both on
        // the player and in the option builder.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.setImage(mContext, newsBean.getCoverImg(), imageView, R.drawable.icon_defaul_placeholder);
        binding.videoPlayer.setThumbImageView(imageView);
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //横屏
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Automatic rotation stays off until the full-screen button turns it on.
        orientationUtils.setEnable(false);
        // Sent as request headers with the video URL through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        gsyVideoOption = new GSYVideoOptionBuilder();
        // All these options are applied to the inline player by the build call at the end of the
        // chain.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setLooping(false)
                .setShowPauseCover(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(newsBean.getUrl())
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(newsBean.getTitle())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        binding.tvDuration.setVisibility(View.GONE);
                        orientationUtils.setEnable(false);
                        isPlay = true;
                        // With the Exo backend, seeks land on the next sync frame.
                        if (binding.videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) binding.videoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        orientationUtils.setEnable(false);
                        binding.homeScrollview.scrollTo(0, 0);
                        isFull = false;

                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the screen lock is on, orientation changes are disabled; unlocking turns
                // them back on.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(binding.videoPlayer);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFull is set before rotating so that the scroll listener does not pause the
                // video during the switch.
                orientationUtils.setEnable(true);
                isFull = true;
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(NewsDetailActivity.this, true, true);
            }
        });

        binding.videoPlayer.setOnStartClickListener(new LandLayoutVideo.OnStartClickListener() {
            @Override
            public void onClick(View v) {
                // The duration label is hidden as soon as start is tapped, before onPrepared runs.
                binding.tvDuration.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first; backFromWindowFull is true when it closed full-screen, and
        // then back only leaves full-screen instead of finishing.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurPlay makes sure the full-screen copy is paused when it is showing, rather than the
        // hidden inline player.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
        // The detail is requested on every resume, including the first one, so counts and comments
        // refresh after returning from the comment screen.
        getDataCall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was actually prepared.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Returns the full-screen player while one exists, otherwise the inline one.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.videoPlayer.getFullWindowPlayer() != null) {
            return binding.videoPlayer.getFullWindowPlayer();
        }
        return binding.videoPlayer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only forwards to the superclass; mConfiguration is not reassigned here.
        super.onConfigurationChanged(newConfig);
    }

    private void showDialog() {
        // A new dialog is made on each call and stored, so onPublish can dismiss it.
        dialog = new CommentDialog(mContext);
        dialog.setOnClickPublishListener(new CommentDialog.OnClickPublishListener() {
            /**
             * 弹框输入事件
             * @param content
             */
            @Override
            public void onPublish(String content) {
                // Empty input shows a toast and leaves the dialog open.
                if (StringUtil.isEmpty(content)) {
                    showTipToast(ResUtil.getString(R.string.home_title_10));
                    return;
                }
                // The comment is posted only when the network check passes, but the dialog is
                // dismissed in either case.
                if (CheckNetwork.checkNetwork2(mContext))
                    baseAction.getCommentCall(1, new CommentPost(news.getId(), content));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Receives the layout's click bindings for the comment count and the comment input box.
     */
    public class EventClick {
        public void handerClick(View view) {
            if (news == null) return;// 详情还未返回
            int viewId = view.getId();
            if (viewId == R.id.tv_comment) {
                ARouter.getInstance().build("/module_home/ui/home/activity/CommentActivity").withSerializable("news", news).navigation();
            } else if (viewId == R.id.et_comment) {
                // If the user has already commented, a toast is shown instead of opening the input
                // dialog.
                if (news.isComment()) {
                    showTipToast(ResUtil.getString(R.string.home_title_12));// 已经评论过
                    return;
                }
                showDialog();
            }
        }
    }

    private void getCommentSuccess(BaseResultEntity baseResultEntity) {
        // A result of 1 means the comment was accepted; the detail is then requested again so the
        // comment count and state update.
        if (baseResultEntity.getResult() == 1) {
            getDataCall();
            showTipToast(ResUtil.getString(R.string.home_title_11));// 评论成功
        } else {
            showTipToast(baseResultEntity.getMsg());
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getDataSuccess(NewsDetailDto newsDetailDto) {
        news = newsDetailDto.getNews();
        binding.tvTitle.setText(newsDetailDto.getNews().getTitle());
        // The icon starts from the server's collect flag; later collect replies change it in
        // getCollectSuccess.
        imageView.setImageResource(newsDetailDto.getNews().isCollect() ? R.drawable.icon_lyjk_home_collected : R.drawable.icon_lyjk_home_collect);
        // The stick label is only made visible when the item is recommended; nothing here hides it
        // again.
        if (newsDetailDto.getNews().isRecommend()) binding.tvStick.setVisibility(View.VISIBLE);
        // The comment count is joined with a suffix string from resources.
        binding.tvCount.setText(newsDetailDto.getNews().getCommentNum() + ResUtil.getString(R.string.home_title_8));
        binding.tvDate.setText(DateUtils.getDateFormat(newsDetailDto.getNews().getUpdateTime()));
        if (StringUtil.isNotEmpty(newsDetailDto.getNews().getSubTitle())) {
            binding.tvSummary.setVisibility(View.VISIBLE);
            binding.tvSummary.setText(newsDetailDto.getNews().getSubTitle());
        }
        // Items without a URL never build a player, so the video box keeps its layout visibility.
        if (StringUtil.isNotEmpty(newsDetailDto.getNews().getUrl()) && gsyVideoOption == null) {// 播放器只初始化一次，返回页面时接着播放
            initVideoPlay(newsDetailDto.getNews());
        }
        // Loads the adjusted HTML with no base URL, as UTF-8 text.
        binding.myWebview.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(newsDetailDto.getNews().getContent()), "text/html", "UTF-8", null);
        // The list is built only when comments exist; with none, the RecyclerView keeps its
        // earlier state.
        if (CollectionsUtils.isNotEmpty(newsDetailDto.getComments()))
            initRv(newsDetailDto.getComments());
    }

    private void getLikeSuccess(LikesDto likesDto) {
        // A type of 1 means liked and adds one to the count, any other type subtracts one: with 4
        // likes, type 1 gives 5 and type 0 gives 3.
        commentAdapter.getItem(pos).setLikes(likesDto.getType() == 1);
        commentAdapter.getItem(pos).setLikesNum(likesDto.getType() == 1 ? commentAdapter.getItem(pos).getLikesNum() + 1 : commentAdapter.getItem(pos).getLikesNum() - 1);
        // Only the changed row is redrawn.
        commentAdapter.notifyItemChanged(pos);
    }

    private void getCollectSuccess(LikesDto collectDto) {
        // A type of 1 shows the filled icon and the collected toast; any other value shows the
        // empty icon and the other message.
        imageView.setImageResource(collectDto.getType() == 1 ? R.drawable.icon_lyjk_home_collected : R.drawable.icon_lyjk_home_collect);
        showTipToast(ResUtil.getString(collectDto.getType() == 1 ? R.string.home_title_14 : R.string.home_title_15));
    }

    private void getDataCall() {
        // The reply arrives on the detail event observer registered in initEventRespone.
        if (CheckNetwork.checkNetwork2(mContext))
            baseAction.getNewsDetailCall(newsId);
    }
}
