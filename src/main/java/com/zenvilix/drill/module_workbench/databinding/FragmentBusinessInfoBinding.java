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

import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.ui.activity.alliance.BusinessInfoFragment;

public abstract class FragmentBusinessInfoBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSuperior;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSuperior;

  @Bindable
  protected BusinessInfoFragment.EventClick mHander;

  protected FragmentBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ImageView ivCertificate, LinearLayout llLocation, LinearLayout llParent, LinearLayout llSuperior, SmartRefreshLayout refreshLayout, TextView tvSuperior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.ivCertificate = ivCertificate;
    this.llLocation = llLocation;
    this.llParent = llParent;
    this.llSuperior = llSuperior;
    this.refreshLayout = refreshLayout;
    this.tvSuperior = tvSuperior;
  }

  public abstract void setHander(@Nullable BusinessInfoFragment.EventClick hander);

  @Nullable
  public BusinessInfoFragment.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, null, false, component);
  }

  public static FragmentBusinessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessInfoBinding)bind(component, view, R.layout.fragment_business_info);
  }
}
