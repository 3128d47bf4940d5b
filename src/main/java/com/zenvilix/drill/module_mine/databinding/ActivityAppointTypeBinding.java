/*
 * Gives typed access to the appointment-type layout: three TextViews and the click handler
 * variable hander of type AppointTypeActivity.EventClick. The static inflate overloads and the
 * bind overloads all resolve to R.layout.activity_appoint_type, and they use the DataBindingUtil
 * default component when none is given. A concrete subclass implements setHander; it keeps the
 * handler in mHander, where getHander reads it, and attaches it to views during its binding pass.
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
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointTypeActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityAppointTypeBinding extends ViewDataBinding {
  protected ActivityAppointTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActivity, TextView tvExperience, TextView tvSaleAfter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivity = tvActivity;
    this.tvExperience = tvExperience;
    this.tvSaleAfter = tvSaleAfter;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and request a rebind; null is
   * accepted and clears the handler.
   */
  public abstract void setHander(@Nullable AppointTypeActivity.EventClick hander);

  @Nullable
  public AppointTypeActivity.EventClick getHander() {
    // Gives back the field as last set; it is null until setHander runs.
    return mHander;
  }

  @NonNull
  public static ActivityAppointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding class registered for
    // R.layout.activity_appoint_type.
    return (ActivityAppointTypeBinding)inflateInternal(inflater, R.layout.activity_appoint_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no root and false for attachToRoot returns the new hierarchy unattached.
    return (ActivityAppointTypeBinding)inflateInternal(inflater, R.layout.activity_appoint_type, null, false, component);
  }

  public static ActivityAppointTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from activity_appoint_type.
    return (ActivityAppointTypeBinding)bind(component, view, R.layout.activity_appoint_type);
  }

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvSaleAfter;

  @Bindable
  protected AppointTypeActivity.EventClick mHander;
}
