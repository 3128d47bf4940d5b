/*
 * State changes only swap which controls show and the start icon. Buffering and completion states
 * are never entered, since no playback runs.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

/**
 * Stand-in for GSYVideoPlayer's player view: the layout's controls, the state machine (normal, preparing,
 * playing, paused), the mobile-data tip, and full screen as a copy of the player laid over the activity's
 * content. Preparing completes at once; nothing is decoded.
 */
public abstract class GSYVideoPlayer extends GSYVideoView {
    protected View mStartButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;
    protected GestureDetector gestureDetector;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoPlayer mSmallPlayer;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        if (mIfCurrentIsFullscreen) {
            mFullscreenButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public int getEnlargeImageRes() {
        return R.drawable.custom_enlarge;
    }

    public int getShrinkImageRes() {
        return R.drawable.custom_shrink;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        resolveThumbImage(view);
    }

    protected void resolveThumbImage(View thumb) {
        mThumbImageViewLayout.removeAllViews();
        if (thumb.getParent() != null) {
            ((ViewGroup) thumb.getParent()).removeView(thumb);
        }
        mThumbImageViewLayout.addView(thumb, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!NetworkUtils.isWifiConnected(mContext)) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        }
    }

    /**
     * No dialog appears and playback starts at once, whereas GSYVideoPlayer asks the user before
     * playing over mobile data.
     */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().play(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                // Only onPrepared here and onQuitFullscreen on return from full screen reach the
                // callback. GSYVideoPlayer also reports start, pause and resume taps, entering
                // full screen and completion.
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
            }
        });
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is not read, whereas GSYVideoPlayer seeks back to the saved position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Only the UI returns to the normal state, whereas GSYVideoPlayer also releases the shared
     * media player.
     */
    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                changeUiToNormal();
                break;
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        show(mThumbImageViewLayout, mStartButton);
        hide(mLoadingProgressBar);
    }

    protected void changeUiToPreparingShow() {
        hide(mStartButton);
        show(mLoadingProgressBar);
    }

    protected void changeUiToPlayingShow() {
        hide(mThumbImageViewLayout, mLoadingProgressBar);
        show(mStartButton);
    }

    protected void changeUiToPauseShow() {
        show(mStartButton);
        hide(mLoadingProgressBar);
    }

    protected void changeUiToPlayingBufferingShow() {
        show(mLoadingProgressBar);
    }

    protected void changeUiToCompleteShow() {
        show(mThumbImageViewLayout, mStartButton);
        hide(mLoadingProgressBar);
    }

    protected void changeUiToError() {
        show(mStartButton);
        hide(mLoadingProgressBar);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? R.drawable.video_click_pause_selector : R.drawable.video_click_play_selector);
        }
    }

    private static void show(View... views) {
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    private static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(GONE);
        }
    }

    protected void onClickUiToggle() {
    }

    protected void touchDoubleUp() {
        clickStartIcon();
    }

    protected void dismissProgressDialog() {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }

    /** A full-screen copy of this player (same class) over the activity's content view. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are not read, so the bars stay visible, whereas GSYVideoPlayer
        // hides them per these flags.
        ViewGroup content = contentOf(context);
        try {
            GSYVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            full.setId(R.id.full_id);
            full.mSmallPlayer = this;
            full.setUp(mUrl, mTitle);
            full.mVideoAllCallBack = mVideoAllCallBack;
            full.setStateAndUi(mCurrentState);
            content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GSYVideoManager.instance().play(full);
            return full;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup content = contentOf(getContext());
        return content == null ? null : (GSYVideoPlayer) content.findViewById(R.id.full_id);
    }

    /** On the full-screen copy: back to the small player, which takes this one's state over. */
    public void clearFullscreenLayout() {
        mSmallPlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), this);
    }

    /** Back from full screen: the small player takes the full one's state over. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        setStateAndUi(gsyVideoPlayer.mCurrentState);
        GSYVideoManager.instance().play(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    public static ViewGroup contentOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(Window.ID_ANDROID_CONTENT) : null;
    }
}
