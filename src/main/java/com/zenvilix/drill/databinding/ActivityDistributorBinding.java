/*
 * Gives typed access to the activity_distributor layout: a bottom navigation bar and a view pager,
 * with no bound variables. inflate and bind both use the default binding component.
 * ActivityDistributorBindingImpl finds the views and passes them to the constructor.
 */
package com.zenvilix.drill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zenvilix.drill.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDistributorBinding extends ViewDataBinding {
  /**
   * Both fields are final and set only here, from views the subclass has already located.
   */
  protected ActivityDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationBar bottomNavigationBar, ViewPager myPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.myPager = myPager;
  }

  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_distributor and returns its binding. The cast
    // holds because this type is the binding class for that layout.
    return (ActivityDistributorBinding)inflateInternal(inflater, R.layout.activity_distributor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_distributor, because that layout id is used to pick the
   * binding.
   */
  public static ActivityDistributorBinding bind(@NonNull View view) {
    return (ActivityDistributorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_distributor);
  }

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final ViewPager myPager;
}
