/*
 * Gives typed access to lib_common_item_no_data_layout: a placeholder image, a placeholder tip
 * text, and the root RelativeLayout itself as rlRootView. Inflation goes through inflateInternal
 * with that layout id, and bind wraps a view already inflated from it. The short overloads fill in
 * DataBindingUtil's default component. Because rlRootView is the root, one field reaches the whole
 * placeholder block.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonItemNoDataLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPlaceholderTip;

  /**
   * Fields are assigned in parameter order: image, root, tip. The subclass passes slots 1, 0 and 2
   * to match this order.
   */
  protected LibCommonItemNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceholderImage, RelativeLayout rlRootView,
      TextView tvPlaceholderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.rlRootView = rlRootView;
    this.tvPlaceholderTip = tvPlaceholderTip;
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LibCommonItemNoDataLayoutBinding>inflateInternal(inflater, R.layout.lib_common_item_no_data_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<LibCommonItemNoDataLayoutBinding>inflateInternal(inflater, R.layout.lib_common_item_no_data_layout, null, false, component);
  }

  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibCommonItemNoDataLayoutBinding)bind(component, view, R.layout.lib_common_item_no_data_layout);
  }
}
