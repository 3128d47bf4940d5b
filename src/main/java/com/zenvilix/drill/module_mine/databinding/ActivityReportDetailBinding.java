/*
 * Gives typed access to the views of layout activity_report_detail and to the click handler
 * variable that the layout binds. Those views are two ImageViews, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout and three TextViews. The inflate and bind overloads without
 * a component add DataBindingUtil's default component and forward to deprecated overloads that
 * take any component. Those overloads call inflateInternal or bind with
 * R.layout.activity_report_detail and cast the result. setHander is abstract, so a subclass keeps
 * mHander and schedules the rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportDetailActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivUpload, RecyclerView recyview, SmartRefreshLayout refreshLayout, RelativeLayout rlEmpty, TextView tvSextOlder, TextView tvUpload, TextView tvUserName) {
    // The subclass resolves each view before this call, and each final field is assigned once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivUpload = ivUpload;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvSextOlder = tvSextOlder;
    this.tvUpload = tvUpload;
    this.tvUserName = tvUserName;
  }

  /**
   * A subclass must store the handler in mHander and request a rebind so the layout's bindings see
   * it.
   */
  public abstract void setHander(@Nullable ReportDetailActivity.EventClick hander);

  @Nullable
  public ReportDetailActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end at inflateInternal with this layout id.
    return (ActivityReportDetailBinding)inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReportDetailBinding)inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the already inflated view against activity_report_detail, and the result is cast
    // to this type.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvSextOlder;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ReportDetailActivity.EventClick mHander;
}
