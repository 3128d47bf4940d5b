/*
 * Binds the activity_water_detail layout to a cover image, two LinearLayouts and a number text
 * view. The static inflate overloads substitute DataBindingUtil's default component when none is
 * given and call inflateInternal with R.layout.activity_water_detail. bind wraps an already
 * inflated root. A concrete subclass supplies the four located views to the protected constructor,
 * which keeps them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_workbench.R;

public abstract class ActivityWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvNo;

  /**
   * Views arrive already found in the inflated tree; the constructor only stores them, in the
   * parameter order shown.
   */
  protected ActivityWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llDevice, LinearLayout llParent, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llDevice = llDevice;
    this.llParent = llParent;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterDetailBinding>inflateInternal(inflater, R.layout.activity_water_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the hierarchy with no parent and without attaching it.
    return ViewDataBinding.<ActivityWaterDetailBinding>inflateInternal(inflater, R.layout.activity_water_detail, null, false, component);
  }

  public static ActivityWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_water_detail.
    return (ActivityWaterDetailBinding)bind(component, view, R.layout.activity_water_detail);
  }
}
