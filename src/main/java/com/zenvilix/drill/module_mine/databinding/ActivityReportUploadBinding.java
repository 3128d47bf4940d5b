/*
 * Gives typed access to six views of the activity_report_upload layout and to a bindable
 * ReportUploadActivity.EventClick held in mHander. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. bind attaches
 * to a view tree already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views, hands them to the
 * constructor and implements setHander.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportUploadActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityReportUploadBinding extends ViewDataBinding {
  /**
   * The view arguments are kept in public final fields so callers reach them without findViewById,
   * and each one is assigned to its same-named field.
   */
  protected ActivityReportUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView recyclerView, TextView tvSelectedNum, TextView tvSextOlder, TextView tvUpload, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvSelectedNum = tvSelectedNum;
    this.tvSextOlder = tvSextOlder;
    this.tvUpload = tvUpload;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract so the concrete binding decides how a new hander, null included, is stored and
   * applied to the views.
   */
  public abstract void setHander(@Nullable ReportUploadActivity.EventClick hander);

  @Nullable
  public ReportUploadActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * Inflates under root using the default binding component; with attachToRoot false the returned
   * root is not yet added to root.
   */
  @NonNull
  public static ActivityReportUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.activity_report_upload maps to this binding type; a mismatch fails
    // here with ClassCastException.
    return (ActivityReportUploadBinding)inflateInternal(inflater, R.layout.activity_report_upload, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ActivityReportUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReportUploadBinding)inflateInternal(inflater, R.layout.activity_report_upload, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_report_upload rather than inflating a new one.
   */
  public static ActivityReportUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportUploadBinding)bind(component, view, R.layout.activity_report_upload);
  }

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvSextOlder;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bindable so a notifyPropertyChanged call for it reaches property listeners; it stays null
   * until a hander is stored.
   */
  @Bindable
  protected ReportUploadActivity.EventClick mHander;
}
