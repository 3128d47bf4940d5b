/*
 * Declares typed fields for tvAuthenticate, tvId and tvName from the activity_success layout,
 * along with a bindable SuccessActivity.EventClick in mHander; setHander is implemented by
 * ActivitySuccessBindingImpl. The inflate overloads go through ViewDataBinding.inflateInternal for
 * activity_success, and the bind overloads wrap an existing tree. Whichever form lacks a component
 * argument passes DataBindingUtil.getDefaultComponent().
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity;

public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthenticate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Set by ActivitySuccessBindingImpl.setHander and read there in executeBindings to build the
   * tvAuthenticate click listener.
   */
  @Bindable
  protected SuccessActivity.EventClick mHander;

  /**
   * ActivitySuccessBindingImpl passes bindings[1], [4] and [3] here, which line up with
   * tvAuthenticate, tvId and tvName in that order.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuthenticate, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthenticate = tvAuthenticate;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setHander(@Nullable SuccessActivity.EventClick hander);

  @Nullable
  public SuccessActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Uses the default component, then follows the same inflateInternal path as the four-argument
   * overload.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  /**
   * Leads to inflation with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller wrap an already inflated activity_success tree with a specific binding
   * component.
   */
  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
