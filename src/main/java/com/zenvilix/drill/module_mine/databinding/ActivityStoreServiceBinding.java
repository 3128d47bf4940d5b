/*
 * Wraps the activity_store_service layout: an EditText etKey, a plain View layoutNull, a
 * RecyclerView recyview and a SmartRefreshLayout refreshLayout, alongside a bindable
 * StoreServiceActivity.EventClick in mHander. Instances come from the inflate overloads, which
 * inflate the layout through ViewDataBinding.inflateInternal, or from bind on an existing tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * passes the resolved views to the constructor and implements setHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.service.StoreServiceActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityStoreServiceBinding extends ViewDataBinding {
  /**
   * layoutNull is typed as View, so only View methods are reachable on it without a cast.
   */
  protected ActivityStoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, View layoutNull, RecyclerView recyview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.layoutNull = layoutNull;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the hander; a null value is permitted by the parameter's annotation.
   */
  public abstract void setHander(@Nullable StoreServiceActivity.EventClick hander);

  @Nullable
  public StoreServiceActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Passes the default component on, so this overload and the four-argument one inflate
   * identically when that component is used.
   */
  @NonNull
  public static ActivityStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoreServiceBinding)inflateInternal(inflater, R.layout.activity_store_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to a null parent and attachToRoot false, leaving attachment of getRoot() to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStoreServiceBinding)inflateInternal(inflater, R.layout.activity_store_service, null, false, component);
  }

  /**
   * Wraps an already inflated activity_store_service tree instead of inflating a new one.
   */
  public static ActivityStoreServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreServiceBinding)bind(component, view, R.layout.activity_store_service);
  }

  @NonNull
  public final EditText etKey;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyview;

  /**
   * Typed as the SmartRefreshLayout library's view class, so that library must be on the classpath
   * for this binding to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected StoreServiceActivity.EventClick mHander;
}
