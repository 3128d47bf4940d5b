/*
 * Holds typed references to the views of the check-update screen and a bindable click handler, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument pass the default binding component to the
 * overloads that take one. Those overloads give the layout id to the base class's inflateInternal,
 * or to its bind for an existing view. The concrete subclass implements setHander and does the
 * view wiring, so callers get instances only through these factories.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final WebView webView;

  /**
   * Readable through getHander. It is written only by the subclass's setHander, which also marks
   * the binding dirty so the click listener is reattached on the next pass.
   */
  @Bindable
  protected CheckUpdateActivity.EventClick mHander;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  protected ActivityCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TextView tvUpdate, TextView tvVersionName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
    this.webView = webView;
  }

  public abstract void setHander(@Nullable CheckUpdateActivity.EventClick hander);

  @Nullable
  public CheckUpdateActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which binding class the
    // base class creates.
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false yields a detached root view, for example for
    // setContentView.
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, null, false, component);
  }

  /**
   * The view must come from activity_check_update, since the base bind builds the binding for that
   * layout id.
   */
  public static ActivityCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckUpdateBinding)bind(component, view, R.layout.activity_check_update);
  }
}
