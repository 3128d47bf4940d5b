package com.zenvilix.drill.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_workbench.R;

public abstract class LayoutWorkbenchViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final TextView tvModulTitle;

  protected LayoutWorkbenchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyview, TextView tvModulTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyview = recyview;
    this.tvModulTitle = tvModulTitle;
  }

  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchViewBinding>inflateInternal(inflater, R.layout.layout_workbench_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchViewBinding>inflateInternal(inflater, R.layout.layout_workbench_view, null, false, component);
  }

  public static LayoutWorkbenchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorkbenchViewBinding)bind(component, view, R.layout.layout_workbench_view);
  }
}
