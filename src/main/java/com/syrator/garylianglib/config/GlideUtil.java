/*
 * Loads images into ImageViews through the app's GlideApp API, using fixed option presets: circle
 * crop, center crop with rounded corners, a fixed pixel size, or one video frame. Most
 * String-source loaders check the source first. When it is null or empty they set the fallback
 * resource on the view directly and start no request. getBitmap hands a decoded Bitmap to an
 * OnGlideClickListener instead of a view. pauseRequests and resumeRequests stop and restart
 * loading on the manager obtained for the application context.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syrator.garylianglib.util.L;

import io.reactivex.annotations.Nullable;

public class GlideUtil {

    /**
     * Loads mPid as a circle. failImage serves as the loading placeholder and also as the error
     * image. A null or empty mPid starts no request and shows failImage at once.
     */
    public static void setImageCircle(final Context context, String mPid, ImageView view, int failImage) {

        if (mPid != null) {
            if (mPid.length() > 0) {
                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .dontAnimate()
                        .error(failImage)
                        .centerCrop()
                        .circleCrop()
                         .into(view);
            } else {
                view.setImageResource(failImage);
            }
        } else {
            view.setImageResource(failImage);
        }
    }

    /**
     * Same circle preset as the four-argument overload. override(px) requests a square of px by
     * px, so px = 120 gives a 120 by 120 circle.
     */
    public static void setImageCircle(final Context context, String mPid, ImageView view, int failImage, int px) {


        if (mPid != null) {
            if (mPid.length() > 0) {

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(failImage)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .override(px)
                        .into(view);

            } else {

                view.setImageResource(failImage);
            }
        } else {

            view.setImageResource(failImage);
        }
    }


    /**
     * Shows a single still frame of a video source. frame(1000000) is in microseconds, so it picks
     * the frame one second in. failImage covers loading and failure, and a null or empty source
     * skips the request.
     */
    public static void setFrame(final Context context, String mPid, ImageView view, int failImage) {


        if (mPid != null && mPid.length() > 0) {

            GlideApp
                    .with(context)
                    .load(mPid)
                    .apply(new RequestOptions().frame(1000000).centerCrop())
                    .placeholder(failImage)
                    .error(failImage)
                    .into(view);
        } else {

            view.setImageResource(failImage);
        }
    }

    /**
     * Center-crops mPid and rounds its corners with a radius of 1 pixel. The CenterCrop plus
     * RoundedCorners options are applied last in the chain. failImage is shown while loading, on
     * error, and for a null or empty mPid.
     */
    public static void setImage(final Context context, String mPid, ImageView view, int failImage) {


        if (mPid != null) {
            if (mPid.length() > 0) {
                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(1));

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(failImage)
                        .dontAnimate()
                        .centerCrop()
                        .apply(requestOptions)
                        .into(view);

            } else {

                view.setImageResource(failImage);

            }
        } else {

            view.setImageResource(failImage);
        }
    }


    /**
     * Like the rounded loader above, but the fallbacks are split. failImage is only the loading
     * placeholder. errorImage is used when the load fails, and also for a null or empty mPid,
     * because no request starts then.
     */
    public static void setImage(final Context context, String mPid, ImageView view, int failImage, int errorImage) {


        if (mPid != null) {
            if (mPid.length() > 0) {

                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(1));

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(errorImage)
                        .dontAnimate()
                        .centerCrop()
                        .apply(requestOptions)
                        .into(view);

            } else {

                view.setImageResource(errorImage);
            }
        } else {

            view.setImageResource(errorImage);
        }
    }


    /**
     * Same rounded preset, but the corner radius is 10 pixels instead of 1.
     */
    public static void setRoundedImage(final Context context, String mPid, ImageView view, int failImage) {


        if (mPid != null) {
            if (mPid.length() > 0) {
                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(failImage)
                        .dontAnimate()
                        .centerCrop()
                        .apply(requestOptions)
                        .into(view);

            } else {

                view.setImageResource(failImage);
            }
        } else {

            view.setImageResource(failImage);
        }
    }

    /**
     * Corners are rounded to px pixels after a center crop, set through transform on the request
     * itself. For example, px = 16 gives 16-pixel corners.
     */
    public static void setRoundedImage(final Context context, String mPid, ImageView view, int failImage, int px) {


        if (mPid != null) {
            if (mPid.length() > 0) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(px));

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(failImage)
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCorners(px))
                        .into(view);

            } else {

                view.setImageResource(failImage);
            }
        } else {

            view.setImageResource(failImage);
        }
    }

    /**
     * Overload for a resource id. An int source can't be null or empty, so there is no check and a
     * request always starts.
     */
    public static void setRoundedImage(final Context context, int  mPid, ImageView view, int failImage, int px) {


        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));

                GlideApp
                        .with(context)
                        .load(mPid)
                        .placeholder(failImage)
                        .error(failImage)
                        .dontAnimate()
                        .centerCrop()
                        .apply(requestOptions)
                        .into(view);


    }


    /**
     * Center-crops mPid to width by height pixels through override. Everything runs inside try, so
     * an exception raised while building the request or setting the fallback is printed rather
     * than thrown to the caller.
     */
    public static void setImage(final Context context, String mPid, ImageView view, int failImage, int width, int height) {
        try {

            if (mPid != null) {
                if (mPid.length() > 0) {

                    GlideApp
                            .with(context)
                            .load(mPid)
                            .placeholder(failImage)
                            .error(failImage)
                            .dontAnimate()
                            .override(width, height)
                            .centerCrop()
                            .into(view);

                } else {

                    view.setImageResource(failImage);
                }
            } else {

                view.setImageResource(failImage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads with a 1000 ms cross-fade and center crop, and leaves the memory cache in use. An
     * empty mPid leaves the view as it was. A null mPid throws at length(); the catch prints it,
     * so the view is also left unchanged.
     */
    public static void setImage(final Context context, String mPid, ImageView view) {
        try {
            if (mPid.length() > 0) {

                GlideApp
                        .with(context)
                        .load(mPid)
                        .transition(new DrawableTransitionOptions().crossFade(1000))
                                .centerCrop()
                                .dontAnimate()
                                .skipMemoryCache(false)
                        .into(view);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resource-id form of the fade loader, with the same fade, crop and cache settings and no
     * source check.
     */
    public static void setImage(final Context context, int mPid, ImageView view) {
        try {


            GlideApp
                    .with(context)
                    .load(mPid)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(view);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Drawable form of the fade loader, with the same fade, crop and cache settings.
     */
    public static void setImage(final Context context, Drawable mPid, ImageView view) {
        try {


            GlideApp
                    .with(context)
                    .load(mPid)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(view);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Decodes mPid into a fitCenter Bitmap and reports to the listener instead of a view. Success
     * arrives through the SimpleTarget and failure through the RequestListener. An exception while
     * building the request reaches getBitmeFail from the catch. A null listener makes both reports
     * no-ops.
     */
    public static void getBitmap(final Context context, String mPid, final OnGlideClickListener onGlideClickListener) {
        try {


            GlideApp.with(context)
                    .asBitmap()
                    .load(mPid)
                    .listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide go on to the target's own failure callback,
                        // which this SimpleTarget does not override.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Log.e("信息","onLoadFailed.."+e.getMessage());
                            if(onGlideClickListener!=null){
                                onGlideClickListener.getBitmeFail(e.getMessage());
                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            Log.e("信息","onResourceReady..");

                            // Returning false passes the bitmap on to the SimpleTarget below,
                            // which is the only place getBitmeSuccess is called.
                            return false;
                        }
                    }).fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {

                            L.e("信息","SimpleTarget onResourceReady..");

                            if (onGlideClickListener != null) {

                                onGlideClickListener.getBitmeSuccess(bitmap);
                            }


                        }


                    });

        } catch (Exception e) {
            e.printStackTrace();
            if (onGlideClickListener != null) {
                onGlideClickListener.getBitmeFail(e.getMessage());
            }
        }


    }

    /**
     * 停止图片加载
     */
    public static void pauseRequests() {
        // Acts only on the manager Glide returns for the application context. Requests started
        // through an Activity or Fragment context belong to other managers and keep loading.
        GlideApp.with(BaseApplication.getNetApplication()).pauseRequests();
    }
    /**
     * 开始加载图片
     */
    public static void resumeRequests() {
        // Restarts what pauseRequests paused on the same application-level manager, so the two
        // calls should be paired.
        GlideApp.with(BaseApplication.getNetApplication()).resumeRequests();
    }

    /**
     * Receives the outcome of getBitmap: the decoded bitmap on success, or a message taken from
     * the Glide failure or from the caught exception.
     */
    public interface OnGlideClickListener {
        void getBitmeSuccess(Bitmap bitmap);

        void getBitmeFail(String msg);



    }
}
