/*
 * Lets the image picker's ImageLoader calls draw images with Glide, using the library's default
 * drawable while loading or on failure, and caching every size on disk.
 */
package com.zenvilix.drill.module_user.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideApp;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path string goes to Glide unchanged, so it can be whatever Glide accepts as a string
        // source.
        GlideApp.with(activity)                             //配置上下文
                .load(path)              //图片地址
                .error(R.drawable.ic_default_image)           //设置错误图片
                .placeholder(R.drawable.ic_default_image) //设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存全尺寸
                .into(imageView);//目标ImageView

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Here the path is treated as a local file and converted to a file Uri before loading;
        // this call sets no placeholder or error image.
        GlideApp.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))               //本地文件路径转为Uri
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存全尺寸
                .into(imageView);

    }

    @Override
    public void clearMemoryCache() {
    }
}
