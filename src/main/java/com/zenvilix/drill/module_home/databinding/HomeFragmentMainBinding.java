/*
 * Typed holder for the home_fragment_main layout: an EditText, a SlidingTabLayout and a ViewPager.
 * HomeFragmentMainBindingImpl supplies the concrete construction by resolving these three views by
 * id. The static inflate methods build a new view tree through inflateInternal, using the default
 * binding component when none is given, and the bind methods wrap an existing tree.
 */
package com.zenvilix.drill.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.flytablayout.SlidingTabLayout;
import com.zenvilix.drill.module_home.R;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Parameter order is tab layout, edit text, pager; HomeFragmentMainBindingImpl passes binding
   * slots 2, 1 and 3 in that order, so the two must stay aligned.
   */
  protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commonTabLayout, EditText etKey, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.etKey = etKey;
    this.viewpage = viewpage;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_fragment_main against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back unattached.
    return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
  }

  public static HomeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from home_fragment_main; any other layout fails the cast.
    return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
  }
}
