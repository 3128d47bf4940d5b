/*
 * Holds typed references to the views of the act-appoint layout plus a nullable click-handler
 * variable, as an abstract ViewDataBinding whose concrete subclass fills the fields and applies
 * the handler. Callers get an instance through the static inflate or bind methods, which all
 * resolve to the same layout resource and cast the base-class result to this type. The constructor
 * stores each view once, so the fields are final and fixed for the binding's lifetime, while the
 * handler can change at any time through setHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityActAppointBinding extends ViewDataBinding {
  protected ActivityActAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeScrollview, ImageView ivPoster, SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding topBar, TextView tvAppoint) {
    // The count passed up tells the base class how many observed local fields to track, and the
    // title bar binding registered below is one of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScrollview = homeScrollview;
    this.ivPoster = ivPoster;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    // Registering the included title bar as a contained binding ties its rebinding and lifecycle
    // to this parent binding.
    setContainedBinding(this.topBar);
    this.tvAppoint = tvAppoint;
  }

  /**
   * The implementation stores the value in mHander and schedules a rebind, and passing null
   * removes the click listener on the next bind.
   */
  public abstract void setHander(@Nullable ActAppointActivity.EventClick hander);

  @Nullable
  public ActAppointActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityActAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take a component object let a caller supply its own binding component, and the
   * non-deprecated forms pass the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityActAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityActAppointBinding)inflateInternal(inflater, R.layout.activity_act_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityActAppointBinding)inflateInternal(inflater, R.layout.activity_act_appoint, null, false, component);
  }

  public static ActivityActAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which layout's binding to build around the existing
    // view before the cast.
    return (ActivityActAppointBinding)bind(component, view, R.layout.activity_act_appoint);
  }

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding topBar;

  @NonNull
  public final TextView tvAppoint;

  /**
   * Written only by the subclass setter and read back by getHander.
   */
  @Bindable
  protected ActAppointActivity.EventClick mHander;
}
