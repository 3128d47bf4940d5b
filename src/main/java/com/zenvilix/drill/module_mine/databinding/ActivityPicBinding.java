/*
 * Gives typed access to six views of layout activity_pic: a ViewPager, a plain View, an ImageView,
 * two TextViews and a RelativeLayout. It declares no bound variables. The public inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to deprecated overloads that
 * accept any component. Those hand R.layout.activity_pic to inflateInternal or bind and cast the
 * result.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvilix.drill.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPicBinding extends ViewDataBinding {
  protected ActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView pageTv, RelativeLayout rlTipParent, View topView, TextView tvTip, ViewPager viewPager) {
    // The subclass resolves each view before calling this constructor, so each final field is set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pageTv = pageTv;
    this.rlTipParent = rlTipParent;
    this.topView = topView;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps all component handling in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPicBinding)inflateInternal(inflater, R.layout.activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPicBinding)inflateInternal(inflater, R.layout.activity_pic, null, false, component);
  }

  public static ActivityPicBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_pic; bind maps its children, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;
}
