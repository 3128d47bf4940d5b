/*
 * Binds the appointment-record layout, R.layout.activity_appoint_record, to typed references for a
 * RecyclerView named recyview, a SmartRefreshLayout and a plain View named layoutNull. Callers
 * either inflate the layout with one of the static inflate overloads or wrap a view that is
 * already inflated with bind. Every route ends in inflateInternal or the base bind with this one
 * layout id, and the default component from DataBindingUtil is used unless one is passed in. There
 * is no variable setter, so the binding holds only the three final view fields.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvilix.drill.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAppointRecordBinding extends ViewDataBinding {
  /**
   * The constructor is protected, so a subclass supplies views it has already located in the
   * inflated hierarchy; localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAppointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNull, RecyclerView recyview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNull = layoutNull;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAppointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that both overloads taking a root reach inflateInternal
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppointRecordBinding)inflateInternal(inflater, R.layout.activity_appoint_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy, which the caller must
    // attach itself or set as content.
    return (ActivityAppointRecordBinding)inflateInternal(inflater, R.layout.activity_appoint_record, null, false, component);
  }

  public static ActivityAppointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was inflated from activity_appoint_record and casts it
    // to this type.
    return (ActivityAppointRecordBinding)bind(component, view, R.layout.activity_appoint_record);
  }

  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;
}
