/*
 * Typed holder for the activity_appoint_detail layout: a RecyclerView, the TextViews tvName,
 * tvPhone and tvReason, and a bindable AppointDetailActivity.EventClick handler. A subclass
 * implements setHander, and getHander returns the mHander field. The static inflate and bind
 * methods resolve to inflateInternal or bind with the activity_appoint_detail id. When no
 * component is given, they use the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointDetailActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityAppointDetailBinding extends ViewDataBinding {
  /**
   * The view fields are declared below the methods but are final, so each must be assigned exactly
   * once here.
   */
  protected ActivityAppointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvName, TextView tvPhone, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
  }

  /**
   * Abstract, so the concrete binding decides how storing a new handler leads to a rebind.
   */
  public abstract void setHander(@Nullable AppointDetailActivity.EventClick hander);

  @Nullable
  public AppointDetailActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type; it is attached to root only when attachToRoot is
    // true.
    return (ActivityAppointDetailBinding)inflateInternal(inflater, R.layout.activity_appoint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return (ActivityAppointDetailBinding)inflateInternal(inflater, R.layout.activity_appoint_detail, null, false, component);
  }

  public static ActivityAppointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_appoint_detail.
    return (ActivityAppointDetailBinding)bind(component, view, R.layout.activity_appoint_detail);
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  /**
   * Stays null until a subclass's setHander stores a handler; getHander returns it unchanged.
   */
  @Bindable
  protected AppointDetailActivity.EventClick mHander;
}
