/*
 * Binds the user_fragment_main layout. It holds seven views of that layout as final fields, plus
 * one bindable click handler, and its static inflate and bind methods create an instance for that
 * layout through ViewDataBinding. Subclasses supply setHander, which stores the handler and
 * schedules the rebind that wires it to the views; getHander only reads the stored value. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zenvilix.drill.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.fragment.UserMainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvAddUser;

  @NonNull
  public final TextView tvNum;

  /**
   * Click handler read by the subclass's bindings; null until setHander is called.
   */
  @Bindable
  protected UserMainFragment.EventClick mHander;

  /**
   * Views arrive already resolved from the inflated layout, and _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected UserFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RecyclerView recyview, SmartRefreshLayout refreshLayout,
      RelativeLayout rlEmpty, View topView, ImageView tvAddUser, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.topView = topView;
    this.tvAddUser = tvAddUser;
    this.tvNum = tvNum;
  }

  public abstract void setHander(@Nullable UserMainFragment.EventClick hander);

  @Nullable
  public UserMainFragment.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentMainBinding>inflateInternal(inflater, R.layout.user_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<UserFragmentMainBinding>inflateInternal(inflater, R.layout.user_fragment_main, null, false, component);
  }

  public static UserFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_fragment_main, because that layout id is what bind uses for the
    // lookup.
    return (UserFragmentMainBinding)bind(component, view, R.layout.user_fragment_main);
  }
}
