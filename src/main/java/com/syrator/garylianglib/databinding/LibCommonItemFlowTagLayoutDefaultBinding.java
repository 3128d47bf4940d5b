/*
 * Gives typed access to the lib_common_item_flow_tag_layout_default layout, whose only exposed
 * view is the tag TextView tvTag. The inflate overloads all end in inflateInternal with that
 * layout id, with or without a parent. The bind overloads wrap a view that was already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component, so
 * the short forms are enough for most callers.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonItemFlowTagLayoutDefaultBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTag;

  protected LibCommonItemFlowTagLayoutDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, attachToParent decides whether the root is added to it. The parent
    // still supplies layout params when the root is not added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LibCommonItemFlowTagLayoutDefaultBinding>inflateInternal(inflater, R.layout.lib_common_item_flow_tag_layout_default, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LibCommonItemFlowTagLayoutDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibCommonItemFlowTagLayoutDefaultBinding>inflateInternal(inflater, R.layout.lib_common_item_flow_tag_layout_default, null, false, component);
  }

  public static LibCommonItemFlowTagLayoutDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonItemFlowTagLayoutDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout. A view from another layout maps to a
    // different binding class.
    return (LibCommonItemFlowTagLayoutDefaultBinding)bind(component, view, R.layout.lib_common_item_flow_tag_layout_default);
  }
}
