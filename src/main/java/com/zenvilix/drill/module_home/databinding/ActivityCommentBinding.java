/*
 * Abstract binding for the activity_comment layout. It exposes eight views: four text views
 * (title, stick, count and date), the views layoutMy and layoutNull, and a list inside a
 * pull-to-refresh layout. It also holds a bindable CommentActivity.EventClick handler.
 * ActivityCommentBindingImpl finds the views and passes them to the constructor, and its setHander
 * marks the binding dirty so the next pass attaches the handler. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.zenvilix.drill.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.ui.activity.CommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final View layoutMy;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getHander and is null until setHander is called.
   */
  @Bindable
  protected CommentActivity.EventClick mHander;

  /**
   * The parameter order must match the order in which ActivityCommentBindingImpl casts its slots.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutMy, View layoutNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCount, TextView tvDate, TextView tvStick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMy = layoutMy;
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvStick = tvStick;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing null removes the click listeners at the next binding pass.
   */
  public abstract void setHander(@Nullable CommentActivity.EventClick hander);

  @Nullable
  public CommentActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the overloads that take a component explicitly are deprecated. This one supplies the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal replaces the explicit cast that bind still uses.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_comment, because that layout id picks the binding.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
