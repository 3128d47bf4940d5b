/*
 * Gives typed access to activity_distributor_main: three LinearLayouts, two TextViews and a
 * bindable DistributorMainActivity.EventClick handler. The concrete class implements setHander so
 * that it marks the binding dirty, and the next executeBindings then attaches the handler's click
 * listener. getHander returns the last handler set, or null if none has been set.
 */
package com.zenvilix.drill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.DistributorMainActivity;
import com.zenvilix.drill.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDistributorMainBinding extends ViewDataBinding {
  /**
   * The argument order must match the order in which ActivityDistributorMainBindingImpl casts its
   * slots.
   */
  protected ActivityDistributorMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCity, LinearLayout llInventory, LinearLayout llProvince, TextView tvInventoryManage, TextView tvMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCity = llCity;
    this.llInventory = llInventory;
    this.llProvince = llProvince;
    this.tvInventoryManage = tvInventoryManage;
    this.tvMerchant = tvMerchant;
  }

  /**
   * Passing null removes the click listeners at the next binding pass.
   */
  public abstract void setHander(@Nullable DistributorMainActivity.EventClick hander);

  @Nullable
  public DistributorMainActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityDistributorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityDistributorMainBinding)inflateInternal(inflater, R.layout.activity_distributor_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_distributor_main.
   */
  public static ActivityDistributorMainBinding bind(@NonNull View view) {
    return (ActivityDistributorMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_distributor_main);
  }

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final TextView tvInventoryManage;

  @NonNull
  public final TextView tvMerchant;

  @Bindable
  protected DistributorMainActivity.EventClick mHander;
}
