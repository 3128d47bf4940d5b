/*
 * Exposes the views of the activity_device_detail layout as final fields and holds the click
 * handler that the layout binds to its clickable views. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_device_detail, and each
 * returns the concrete subclass. Callers then pass a DeviceDetailActivity.EventClick through
 * setHander, and the subclass attaches it to the views on its next binding pass.
 */
package com.zenvilix.drill.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llTopPar;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ImageView tvAddUser;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Last handler passed to setHander. The subclass reads it on each rebind, and a null value
   * leaves the bound views with no click listener.
   */
  @Bindable
  protected DeviceDetailActivity.EventClick mHander;

  /**
   * Stores the views the subclass has already located in the inflated layout. The local field
   * count tells the base class how many observable fields it has to watch.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivRobot, LinearLayout llTopPar, RecyclerView recyview,
      SmartRefreshLayout refreshLayout, RelativeLayout rlEmpty, ImageView tvAddUser,
      TextView tvDeviceNum, TextView tvDeviceNumber, TextView tvDeviceTitle, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivRobot = ivRobot;
    this.llTopPar = llTopPar;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvAddUser = tvAddUser;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it dirty and schedules a rebind
   * instead of touching the views directly.
   */
  public abstract void setHander(@Nullable DeviceDetailActivity.EventClick hander);

  @Nullable
  public DeviceDetailActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload, which does the
   * actual inflation of activity_device_detail.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_device_detail, using the default
   * component; the cast relies on the view actually coming from that layout.
   */
  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
