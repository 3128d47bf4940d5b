/*
 * Gives typed access to the activity_upload_report layout (ivTip, llTip, recyview, a
 * SmartRefreshLayout refreshLayout, rlEmpty and tvTipContent), together with a bindable
 * UploadReportActivity.EventClick held in mHander. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal and cast the result. bind wraps a tree already inflated
 * from it. Overloads lacking a component argument use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass resolves the views for the constructor and implements setHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.report.UploadReportActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityUploadReportBinding extends ViewDataBinding {
  /**
   * Six views arrive already resolved and each is stored in its same-named final field; the first
   * three arguments go to ViewDataBinding.
   */
  protected ActivityUploadReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, LinearLayout llTip, RecyclerView recyview, SmartRefreshLayout refreshLayout, RelativeLayout rlEmpty, TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.llTip = llTip;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvTipContent = tvTipContent;
  }

  /**
   * The subclass determines how a hander, null included, is stored and applied to the views.
   */
  public abstract void setHander(@Nullable UploadReportActivity.EventClick hander);

  @Nullable
  public UploadReportActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Forwards with the default component, so the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if activity_upload_report is registered to a
    // different binding type.
    return (ActivityUploadReportBinding)inflateInternal(inflater, R.layout.activity_upload_report, root, attachToRoot, component);
  }

  /**
   * Ends with a null parent and attachToRoot false, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUploadReportBinding)inflateInternal(inflater, R.layout.activity_upload_report, null, false, component);
  }

  /**
   * Wraps an existing activity_upload_report view tree instead of inflating it again.
   */
  public static ActivityUploadReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadReportBinding)bind(component, view, R.layout.activity_upload_report);
  }

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Holds the hander returned by getHander, and stays null until a subclass stores one.
   */
  @Bindable
  protected UploadReportActivity.EventClick mHander;
}
