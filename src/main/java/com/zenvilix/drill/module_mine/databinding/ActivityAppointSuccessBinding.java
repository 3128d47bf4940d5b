/*
 * Gives typed access to the appointment-success layout: a poster ImageView, three TextViews and
 * one variable, hander, of type AppointSuccessActivity.EventClick. All the static inflate and bind
 * overloads resolve to R.layout.activity_appoint_success and, unless a component is passed, the
 * default component from DataBindingUtil. setHander is abstract, so a concrete subclass stores the
 * handler in mHander and applies it to views on a later binding pass. getHander only reads that
 * field back.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointSuccessActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityAppointSuccessBinding extends ViewDataBinding {
  protected ActivityAppointSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster, TextView tvQQ, TextView tvWechat, TextView tvWeibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.tvQQ = tvQQ;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  /**
   * Declared abstract so that the subclass can record what changed and schedule a rebind; the
   * parameter is nullable, so a handler can be cleared.
   */
  public abstract void setHander(@Nullable AppointSuccessActivity.EventClick hander);

  @Nullable
  public AppointSuccessActivity.EventClick getHander() {
    // Returns the value setHander last stored, or null if it was never called.
    return mHander;
  }

  @NonNull
  public static ActivityAppointSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building this layout's own binding class for
    // R.layout.activity_appoint_success.
    return (ActivityAppointSuccessBinding)inflateInternal(inflater, R.layout.activity_appoint_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the hierarchy detached from any parent.
    return (ActivityAppointSuccessBinding)inflateInternal(inflater, R.layout.activity_appoint_success, null, false, component);
  }

  public static ActivityAppointSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding of a view that was already inflated from this layout, through the supplied
    // component.
    return (ActivityAppointSuccessBinding)bind(component, view, R.layout.activity_appoint_success);
  }

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  @Bindable
  protected AppointSuccessActivity.EventClick mHander;
}
