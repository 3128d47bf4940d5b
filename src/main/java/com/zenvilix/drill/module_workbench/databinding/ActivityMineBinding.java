/*
 * Binds the activity_mine layout: a head image, a message row and six text views. It also holds a
 * bindable click-handler variable of type MineActivity.EventClick. The static inflate and bind
 * factories resolve the default component and delegate to inflateInternal or bind with
 * R.layout.activity_mine. The subclass implements setHander, which records the handler and
 * schedules the listener wiring. getHander only reads back the stored value.
 */
package com.zenvilix.drill.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvAgentNo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected MineActivity.EventClick mHander;

  /**
   * The eight views are stored as final fields. The subclass constructor supplies them from its
   * binding slots in a fixed order, and that order must match this parameter list.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llMessage, TextView tvAgentNo, TextView tvInfo, TextView tvMobile, TextView tvName, TextView tvSetting, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llMessage = llMessage;
    this.tvAgentNo = tvAgentNo;
    this.tvInfo = tvInfo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvUnread = tvUnread;
  }

  /**
   * Implementations must store the value in mHander and request a rebind; otherwise the click
   * listeners are never updated.
   */
  public abstract void setHander(@Nullable MineActivity.EventClick hander);

  @Nullable
  public MineActivity.EventClick getHander() {
    // Returns whatever was last set, including null. No listener is derived here.
    return mHander;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id; they differ only in
    // parent and attach handling.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the layout is built detached.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of activity_mine for the cast to succeed.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
