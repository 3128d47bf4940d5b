/*
 * Typed holder for the home_fragment_content layout: a plain View for the empty state, a
 * RecyclerView and a SmartRefreshLayout. It declares no bindable variables. The inflate overloads
 * delegate to inflateInternal with the home_fragment_content id and use the default binding
 * component when none is passed. The bind overloads wrap a view tree that already exists.
 */
package com.zenvilix.drill.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentContentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change its visibility but cannot reach its children through
   * this field.
   */
  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument is stored unchanged in its final field; the superclass receives the
   * component, root and local field count.
   */
  protected HomeFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<HomeFragmentContentBinding>inflateInternal(inflater, R.layout.home_fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is used for layout parameters and nothing is
    // attached.
    return ViewDataBinding.<HomeFragmentContentBinding>inflateInternal(inflater, R.layout.home_fragment_content, null, false, component);
  }

  public static HomeFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_fragment_content.
    return (HomeFragmentContentBinding)bind(component, view, R.layout.home_fragment_content);
  }
}
