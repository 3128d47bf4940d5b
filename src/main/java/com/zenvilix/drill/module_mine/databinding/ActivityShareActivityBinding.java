/*
 * Binds the activity_share_activity layout, exposing an ImageView ivPoster and a TextView
 * tvAppoint plus a bindable ShareActivityActivity.EventClick kept in mHander. The inflate
 * overloads create the views through ViewDataBinding.inflateInternal and cast to this type. bind
 * wraps a tree already inflated from the layout. Overloads missing a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the two views for the constructor and
 * implements setHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.share.ShareActivityActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityShareActivityBinding extends ViewDataBinding {
  /**
   * Takes the two views already located by the subclass; the base constructor receives the binding
   * component, root and local field count.
   */
  protected ActivityShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster, TextView tvAppoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.tvAppoint = tvAppoint;
  }

  /**
   * The subclass decides how a new hander, possibly null, is stored and applied.
   */
  public abstract void setHander(@Nullable ShareActivityActivity.EventClick hander);

  @Nullable
  public ShareActivityActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's registered binding is of another type.
    return (ActivityShareActivityBinding)inflateInternal(inflater, R.layout.activity_share_activity, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityShareActivityBinding)inflateInternal(inflater, R.layout.activity_share_activity, null, false, component);
  }

  public static ActivityShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to ViewDataBinding.bind together with the component so the view is wrapped
   * by the binding registered for activity_share_activity.
   */
  @Deprecated
  public static ActivityShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareActivityBinding)bind(component, view, R.layout.activity_share_activity);
  }

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvAppoint;

  @Bindable
  protected ShareActivityActivity.EventClick mHander;
}
