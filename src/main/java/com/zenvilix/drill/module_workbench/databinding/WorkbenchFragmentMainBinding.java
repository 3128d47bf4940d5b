package com.zenvilix.drill.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_workbench.R;

public abstract class WorkbenchFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWorkbenchViewBinding layoutInventory;

  @NonNull
  public final LayoutWorkbenchViewBinding layoutMerchant;

  @NonNull
  public final LayoutWorkbenchViewBinding layoutSale;

  @NonNull
  public final View topView;

  protected WorkbenchFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWorkbenchViewBinding layoutInventory, LayoutWorkbenchViewBinding layoutMerchant, LayoutWorkbenchViewBinding layoutSale, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInventory = layoutInventory;
    setContainedBinding(this.layoutInventory);
    this.layoutMerchant = layoutMerchant;
    setContainedBinding(this.layoutMerchant);
    this.layoutSale = layoutSale;
    setContainedBinding(this.layoutSale);
    this.topView = topView;
  }

  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchFragmentMainBinding>inflateInternal(inflater, R.layout.workbench_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkbenchFragmentMainBinding>inflateInternal(inflater, R.layout.workbench_fragment_main, null, false, component);
  }

  public static WorkbenchFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkbenchFragmentMainBinding)bind(component, view, R.layout.workbench_fragment_main);
  }
}
