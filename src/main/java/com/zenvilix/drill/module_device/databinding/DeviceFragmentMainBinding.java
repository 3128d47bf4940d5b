/*
 * Exposes the views of the device_fragment_main layout as final fields and holds the
 * DeviceMainFragment.EventClick handler that the layout binds to. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.device_fragment_main, and each
 * returns the concrete subclass. Callers set the handler on that subclass through setHander.
 */
package com.zenvilix.drill.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_device.R;
import com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DeviceFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefect;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddUser;

  /**
   * Handler last passed to setHander. It is null on a new binding until one is set.
   */
  @Bindable
  protected DeviceMainFragment.EventClick mHander;

  /**
   * Stores the views the subclass located. Here tvAddUser is a TextView, unlike the ImageView with
   * the same name in the activity binding.
   */
  protected DeviceFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefect, RecyclerView recyview, SmartRefreshLayout refreshLayout,
      RelativeLayout rlEmpty, View topView, TextView tvAddUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefect = ivRefect;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.topView = topView;
    this.tvAddUser = tvAddUser;
  }

  /**
   * The subclass marks the handler dirty and schedules a rebind; the click listener is attached
   * only when that rebind runs.
   */
  public abstract void setHander(@Nullable DeviceMainFragment.EventClick hander);

  @Nullable
  public DeviceMainFragment.EventClick getHander() {
    return mHander;
  }

  /**
   * Inflates with the default binding component, and root and attachToRoot are passed through
   * unchanged to the four-argument overload.
   */
  @NonNull
  public static DeviceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentMainBinding>inflateInternal(inflater, R.layout.device_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DeviceFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentMainBinding>inflateInternal(inflater, R.layout.device_fragment_main, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from device_fragment_main, using the default
   * component.
   */
  public static DeviceFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentMainBinding)bind(component, view, R.layout.device_fragment_main);
  }
}
