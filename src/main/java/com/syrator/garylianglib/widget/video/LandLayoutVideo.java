/*
 * Customizes the GSYVideoPlayer standard player. It picks a landscape or normal layout from the
 * fullscreen flag and swaps in its own tap gesture handling. On each UI state change it shows or
 * hides the loading indicator when that indicator is an AVLoadingIndicatorView. When the base
 * class calls showWifiDialog while a network is available, playback waits behind the ll_wifiPanel
 * panel until tv_pay is tapped. Start clicks with an empty URL go to an external
 * OnStartClickListener instead of starting playback, and setLinkScroll lets the non-fullscreen
 * player keep touches from its parent.
 */
package com.syrator.garylianglib.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.StringUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public class LandLayoutVideo extends StandardGSYVideoPlayer {
    /**
     * Shown by showWifiDialog and hidden again by the tv_pay click handler.
     */
    private  LinearLayout llWifiPanel;
    private  TextView tvPay;
    /**
     * Defaults to false, so the parent may intercept touches until setLinkScroll(true) is called.
     */
    private boolean isLinkScroll=false;
    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Posting defers this until after init returns, so the detector built here overwrites the
        // shared gestureDetector field on the main thread.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(),
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                touchDoubleUp();
                                return super.onDoubleTap(e);
                            }

                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                // A confirmed single tap toggles the controls only when no seek,
                                // volume or brightness drag flag is set.
                                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                                    onClickUiToggle();
                                }
                                return super.onSingleTapConfirmed(e);
                            }

                            @Override
                            public void onLongPress(MotionEvent e) {
                                super.onLongPress(e);
                            }
                        });
            }
        });
        // Both layouts from getLayoutId must contain tv_pay, because its listener is set without a
        // null check.
        llWifiPanel =findViewById(R.id.ll_wifiPanel);
        tvPay=findViewById(R.id.tv_pay);
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only path out of the panel: playback starts first, then the panel is
                // hidden.
                startPlayLogic();
                llWifiPanel.setVisibility(GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // For example, a fullscreen copy inflates video_land, while the embedded player inflates
        // video_normal.
        if (mIfCurrentIsFullscreen) {
            return R.layout.video_land;
        } else {
            return R.layout.video_normal;
        }
    }


    @Override
    public void setThumbImageView(View view) {
        // The view is stored and resolved only when the container exists, but both visibility
        // calls run regardless, so the container must be present.
        if (mThumbImageViewLayout != null) {
            mThumbImageView=view;
            resolveThumbImage(view);
        }
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mThumbImageView.setVisibility(VISIBLE);
    }

    @Override
    protected void updateStartImage() {
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // In fullscreen, the pause icon appears only while playing; error and every other
                // state show the play icon.
                if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }

    }

    @Override
    protected void showWifiDialog() {
        // With no network, playback starts at once and the panel is never shown.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        // With a network available, playback waits, and the start button stays hidden until tv_pay
        // is tapped.
        llWifiPanel.setVisibility(View.VISIBLE);
        mStartButton.setVisibility(View.GONE);
    }
    @Override
    public int getEnlargeImageRes() {
        return R.drawable.custom_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.custom_shrink;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the embedded, non-fullscreen player with link scrolling on blocks parent
        // interception; in fullscreen the parent is left free.
        if(isLinkScroll&&!isIfCurrentIsFullscreen()){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The cast assumes the player passed in is a LandLayoutVideo; any other type throws
        // ClassCastException before the base restore runs.
        LandLayoutVideo landLayoutVideo = (LandLayoutVideo) gsyVideoPlayer;
        landLayoutVideo.dismissProgressDialog();
        landLayoutVideo.dismissVolumeDialog();
        landLayoutVideo.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // The indicator is shown only in the preparing and buffering states and hidden in every
        // other state; other progress bar types are left to the base class.
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).hide();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).show();
        }

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).hide();
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).hide();
        }

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).show();
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).hide();
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        if (mLoadingProgressBar instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) mLoadingProgressBar).hide();
        }
    }



    @Override
    protected void clickStartIcon() {
        Log.e("信息","clickStartIcon:"+StringUtil.isEmpty(mUrl));
        // An empty URL sends the click to the listener and does nothing when none is set; a
        // non-empty URL uses the base start and pause handling.
        if(StringUtil.isEmpty(mUrl)){
            if(onStartClickListener!=null){
                onStartClickListener.onClick(mStartButton);
            }
        }else {
            Log.e("信息","  super.clickStartIcon(); "+StringUtil.isEmpty(mUrl));
            super.clickStartIcon();

        }
    }

    /**
     * May be null; clickStartIcon checks it before use.
     */
    private OnStartClickListener onStartClickListener;

    public void setOnStartClickListener(OnStartClickListener onStartClickListener) {
        this.onStartClickListener = onStartClickListener;
    }

    /**
     * Receives the start button view itself, so a caller can load a URL and then start playback.
     */
    public interface OnStartClickListener{
        void onClick(View mStartButton);
    }
}
