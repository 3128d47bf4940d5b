/*
 * Holds typed references to the views of the activity_news_detail layout and a bindable
 * NewsDetailActivity.EventClick handler, so the news detail screen can reach its scroll view, web
 * view, list, text fields and video player without looking each one up by id. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the activity_news_detail
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 * A concrete subclass supplies setHander, and getHander reads back the field that setHander is
 * expected to fill.
 */
package com.zenvilix.drill.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.video.LandLayoutVideo;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.ui.activity.NewsDetailActivity;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final WebView myWebview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LandLayoutVideo videoPlayer;

  /**
   * Handler visible to the layout's binding expressions; it stays null until setHander stores one,
   * and getHander returns it as is.
   */
  @Bindable
  protected NewsDetailActivity.EventClick mHander;

  /**
   * Protected so that a subclass passes in views already resolved from the inflated layout; the
   * superclass keeps the binding component, root and count of observed local fields, and each view
   * is held in a final field for the binding's lifetime.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeScrollview, RelativeLayout llVideo, WebView myWebview,
      RecyclerView recyclerView, TextView tvCount, TextView tvDate, TextView tvDuration,
      TextView tvStick, TextView tvSummary, TextView tvTitle, LandLayoutVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScrollview = homeScrollview;
    this.llVideo = llVideo;
    this.myWebview = myWebview;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvStick = tvStick;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setHander(@Nullable NewsDetailActivity.EventClick hander);

  @Nullable
  public NewsDetailActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds the result to root only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_news_detail.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
