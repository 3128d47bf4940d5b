package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: one player plays at a time; pause, resume, release
 * and leaving full screen act on it.
 */
public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();
    private final IPlayerManager player = new Exo2PlayerManager();
    private GSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return instance;
    }

    public IPlayerManager getPlayer() {
        return player;
    }

    /** {@code video} becomes the playing one; the one before is released. */
    public void play(GSYVideoPlayer video) {
        if (current != null && current != video && current.getFullWindowPlayer() != video) {
            current.release();
        }
        current = video;
    }

    public static void onPause() {
        if (instance.current != null) {
            instance.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (instance.current != null) {
            instance.current.onVideoResume(false);
        }
    }

    public static void releaseAllVideos() {
        if (instance.current != null) {
            instance.current.release();
            instance.current = null;
        }
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = GSYVideoPlayer.contentOf(activity);
        return content != null && content.findViewById(R.id.full_id) != null;
    }

    /** Removes the full-screen player of this activity, if any, and hands its state back. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = GSYVideoPlayer.contentOf(context);
        View full = content == null ? null : content.findViewById(R.id.full_id);
        if (full == null) {
            return false;
        }
        ((GSYVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
