package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's player-kernel interface (the kernels decode video; none is rebuilt).
 */
public interface IPlayerManager {
}
