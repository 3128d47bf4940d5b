package com.syrator.garylianglib.config;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 生成 GlideApp
 */
@GlideModule
public final class LibAppGlideModule extends AppGlideModule {
}
