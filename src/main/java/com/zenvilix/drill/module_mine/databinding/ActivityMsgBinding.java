/*
 * Gives typed access to the SlidingTabLayout and the ViewPager of layout activity_msg. It declares
 * no bound variables, so it only resolves views. The inflate and bind overloads without a
 * component forward to deprecated overloads that take one, passing DataBindingUtil's default
 * component. Those overloads call inflateInternal or bind with R.layout.activity_msg and cast the
 * result.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.flytablayout.SlidingTabLayout;
import com.zenvilix.drill.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMsgBinding extends ViewDataBinding {
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commonTabLayout, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and are assigned once, from views the subclass has already located in
    // the inflated layout.
    this.commonTabLayout = commonTabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMsgBinding)inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller gets a detached root and must add it to a container
    // itself.
    return (ActivityMsgBinding)inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the view against activity_msg, and the result is cast to this type.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final ViewPager viewpage;
}
