/*
 * Declares the typed view holder for the city list layout. It has nine non-null view fields,
 * including a search box, a location label, a RecyclerView with a WaveSideBar beside it and a
 * placeholder view, plus one bindable handler of type CityListActivity.EventClick. Views are
 * reached through the static inflate and bind factories. A handler is then supplied with
 * setHander, and the concrete subclass stores it and rebinds. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component.
 */
package com.zenvilix.drill.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.WaveSideBar;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.ui.activity.store.CityListActivity;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected CityListActivity.EventClick mHander;

  /**
   * Each view argument is stored once in its final field.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, ImageView ivBack, View layoutNull, LinearLayout llSearch,
      RecyclerView recyclerView, RelativeLayout rlRoot, WaveSideBar sideBar, View topView,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.layoutNull = layoutNull;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.sideBar = sideBar;
    this.topView = topView;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations store the handler and schedule a rebind; passing null removes it from the
   * wired views.
   */
  public abstract void setHander(@Nullable CityListActivity.EventClick hander);

  @Nullable
  public CityListActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned view detached.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout bound as this type.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
