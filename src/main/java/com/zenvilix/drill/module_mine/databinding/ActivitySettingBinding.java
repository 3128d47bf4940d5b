/*
 * Exposes the activity_setting layout's five RelativeLayout rows and three TextViews as public
 * final fields, plus a bindable SettingActivity.EventClick in mHander. Callers get an instance
 * from an inflate overload, which inflates activity_setting through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view tree of that layout.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views to the constructor and implements setHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.setting.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTagNewVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Read by getHander, and protected so the implementing subclass can assign it inside setHander.
   */
  @Bindable
  protected SettingActivity.EventClick mHander;

  /**
   * Each view argument lands in its same-named field, so a subclass passing them in another order
   * would silently swap views of the same type, for instance two RelativeLayout rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAboutUs, RelativeLayout rlCheckUpdate, RelativeLayout rlPrivate,
      RelativeLayout rlUpdatePwd, RelativeLayout rlUser, TextView tvLogout,
      TextView tvTagNewVersion, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutUs = rlAboutUs;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlPrivate = rlPrivate;
    this.rlUpdatePwd = rlUpdatePwd;
    this.rlUser = rlUser;
    this.tvLogout = tvLogout;
    this.tvTagNewVersion = tvTagNewVersion;
    this.tvVersion = tvVersion;
  }

  /**
   * Left abstract: how a hander reaches the views is decided by the subclass.
   */
  public abstract void setHander(@Nullable SettingActivity.EventClick hander);

  @Nullable
  public SettingActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Delegates to the four-argument form with the default component, so both paths share one
   * inflateInternal call.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal yields ActivitySettingBinding without a cast
    // at the call.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_setting instead of creating new views.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
