/*
 * Renders news items in a list with one layout per item type, registered 0 to 4 in the
 * constructor. convert switches on the row's view type. Type 0 binds text only; types 1 and 2 also
 * load a picture sized from the given width. Type 3 builds an inline video player with a fresh
 * GSYVideoOptionBuilder on every bind. Type 4 has no case, so its layout shows without bound data.
 * Cover clicks and player events go to an optional OnOperateListener; every call to it is
 * null-checked, so the adapter works with none set.
 */
package com.zenvilix.drill.module_home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.video.LandLayoutVideo;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.entity.NewsBean;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeContentAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {
    /**
     * Set as the play tag of every video row this adapter builds.
     */
    public static final String TAG = "RecyclerView2List";
    private int width;
    private Activity activity;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Replaced on each bind of a video row, so it holds only the most recent row's builder.
     */
    private GSYVideoOptionBuilder gsyVideoOption;
    public HomeContentAdapter(int width,Activity activity,@Nullable List<NewsBean> data) {
        super(data);
        // Each NewsBean's item type picks one of these five layouts.
        addItemType(0, R.layout.item_home_stick);
        addItemType(1, R.layout.item_home_word_pic);
        addItemType(2, R.layout.item_home_word_video);
        addItemType(3, R.layout.item_home_video);
        addItemType(4, R.layout.item_home_pic);
        this.width=width;
        this.activity=activity;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The comment count is followed by the home_title_8 string, and the creation time
                // is formatted by DateUtils.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_comment,item.getCommentNum()+ ResUtil.getString(R.string.home_title_8))
                        .setText(R.id.tv_date,DateUtils.getDateFormat(item.getCreateTime()));
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_comment,item.getCommentNum()+ ResUtil.getString(R.string.home_title_8))
                        .setText(R.id.tv_date,DateUtils.getDateFormat(item.getCreateTime()));
                ImageView imgIcon=helper.getView(R.id.img_icon);
                // Picture size comes from the width: 1080 gives 1080/2.8 = 385.7, cut to 385, by
                // 1080/4.21 = 256.5, cut to 256.
                imgIcon.getLayoutParams().width= (int) ((double)width/2.8);
                imgIcon.getLayoutParams().height= (int) ((double) width/4.21);
                GlideUtil.setImage(mContext,item.getImage(),imgIcon,R.drawable.icon_defaul_placeholder);
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_comment,item.getCommentNum()+ ResUtil.getString(R.string.home_title_8))
                        .setText(R.id.tv_date,DateUtils.getDateFormat(item.getCreateTime()))
                        .setText(com.syrator.garylianglib.R.id.tv_duration, DateUtils.formatVideoTime((long) (item.getDuration() * 1000)));
                // The container and the player are both set to half the width, e.g. 1080 gives
                // 540.
                ViewGroup.LayoutParams params=((RelativeLayout)helper.getView(R.id.rl)).getLayoutParams();
                //配置播放器
                params.height=width/2;
                LandLayoutVideo videoPlayer=helper.getView(R.id.videoPlayer);
                videoPlayer.getLayoutParams().height=width/2;
                // A new OrientationUtils is made per bind and starts disabled. Only the lock
                // listener turns it on, while the player is unlocked.
                OrientationUtils orientationUtils = new OrientationUtils(activity, videoPlayer);
                orientationUtils.setEnable(false);
                // A new thumbnail view is built per bind with the cover image. Its click reports
                // the row's adapter position, read at click time.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.setImage(mContext,item.getCoverImg(),imageView,R.drawable.icon_defaul_placeholder);
                videoPlayer.setThumbImageView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (operateListener != null) {
                            operateListener.onClickImage(helper.getAdapterPosition());
                        }
                    }
                });

                // The title and back button are hidden while the player sits inline in the list.
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getBackButton().setVisibility(View.GONE);

                // These header entries reach the player through setMapHeadData.
                Map<String, String> header = new HashMap<>();
                header.put("ee", "33");
                header.put("allowCrossProtocolRedirects", "true");

                gsyVideoOption = new GSYVideoOptionBuilder();
                // Touch gestures are on; auto rotation, looping and caching during play are off.
                // build(videoPlayer) applies the settings, including the url, title, thumbnail and
                // callbacks, to this row's player.
                gsyVideoOption.setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setLooping(false)
                        .setShowPauseCover(true)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setPlayTag(TAG)
                        .setUrl(item.getUrl())
                        .setMapHeadData(header)
                        .setCacheWithPlay(false)
                        .setVideoTitle(item.getTitle())
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // The duration label is hidden once the video is ready; the
                                // listener's onPrepared always gets true here.
                                helper.setVisible(R.id.tv_duration,false);
                                orientationUtils.setEnable(false);
                                if (operateListener != null) {
                                    operateListener.onPrepared(videoPlayer,true);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                //列表返回的样式判断
                                orientationUtils.setEnable(false);
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                                if (operateListener != null) {
                                    operateListener.onQuitFull();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player disables rotation and unlocking enables it.
                        orientationUtils.setEnable(!lock);
                    }
                }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Progress is only written to the debug log.
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                }).build(videoPlayer);

                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.setEnable(false);
                        // The fullscreen button disables rotation and calls resolveByClick. It
                        // then passes the orientation helper and player to the listener to handle
                        // fullscreen.
                        orientationUtils.resolveByClick();
                        if (operateListener != null) {
                            operateListener.onFullScreen(orientationUtils,videoPlayer);
                        }
                    }
                });
                videoPlayer.setOnStartClickListener(new LandLayoutVideo.OnStartClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A start tap begins playback and hides the duration label, the same as
                        // onPrepared does.
                        videoPlayer.startPlayLogic();
                        helper.setVisible(R.id.tv_duration,false);
                    }
                });
                break;
            // Same text binding as type 1, but the cover image is loaded instead of the image. The
            // picture's root container gets the same 2.8 and 4.21 width ratios.
            case 2:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_comment,item.getCommentNum()+ResUtil.getString(R.string.home_title_8))
                        .setText(R.id.tv_date,DateUtils.getDateFormat(item.getCreateTime()));
                ImageView imgIcon2=helper.getView(R.id.img_icon);
                RelativeLayout rl_root_view=helper.getView(R.id.rl_root_view);
                imgIcon2.getLayoutParams().width= (int) ((double)width/2.8);
                imgIcon2.getLayoutParams().height= (int) ((double) width/4.21);
                rl_root_view.getLayoutParams().width= (int) ((double)width/2.8);
                rl_root_view.getLayoutParams().height= (int) ((double) width/4.21);
                GlideUtil.setImage(mContext,item.getCoverImg(),imgIcon2,R.drawable.icon_defaul_placeholder);
                break;
        }
    }

    /** 用于回调 */
    private OnOperateListener operateListener;

    public OnOperateListener getOperateListener() {
        return operateListener;
    }

    public void setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Receives the video rows' events: player ready, fullscreen entry, cover tap with adapter
     * position, and fullscreen exit.
     */
    public interface OnOperateListener {
        void onPrepared(LandLayoutVideo player,boolean isPlay);//播放
        void onFullScreen(OrientationUtils orientationUtils,LandLayoutVideo player);//全屏
        void onClickImage(int position);//封面点击
        void onQuitFull();//退出全屏
    }
}
