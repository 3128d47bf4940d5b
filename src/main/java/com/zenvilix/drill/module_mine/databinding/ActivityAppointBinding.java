/*
 * Holds typed references to the appointment form layout, which has four EditText inputs, a
 * RecyclerView, three text views and the included title bar, plus a nullable click-handler
 * variable. It is an abstract ViewDataBinding whose concrete subclass passes the views to the
 * constructor and must implement setHander. Callers create it through the static inflate and bind
 * methods, which all resolve to the same layout resource. The view fields are final and fixed once
 * built, while the handler can be swapped at any time.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAppointBinding extends ViewDataBinding {
  protected ActivityAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etName, EditText etPhone, EditText etReason,
      NestedScrollView homeScrollview, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LibCommonLayoutTitleBarBinding topBar, TextView tvAppoint, TextView tvNum,
      TextView tvSelectedNum) {
    // The count passed up tells the base class how many local fields it observes, including the
    // title bar binding registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.homeScrollview = homeScrollview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    // Registering the title bar as a contained binding ties its rebinding and lifecycle to this
    // parent.
    setContainedBinding(this.topBar);
    this.tvAppoint = tvAppoint;
    this.tvNum = tvNum;
    this.tvSelectedNum = tvSelectedNum;
  }

  /**
   * Implemented by the subclass, which writes mHander, and null is an accepted value.
   */
  public abstract void setHander(@Nullable AppointActivity.EventClick hander);

  @Nullable
  public AppointActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default binding component and delegate to the deprecated
    // forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type because the base class returns the
    // general binding type.
    return (ActivityAppointBinding)inflateInternal(inflater, R.layout.activity_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return (ActivityAppointBinding)inflateInternal(inflater, R.layout.activity_appoint, null, false, component);
  }

  public static ActivityAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind call build this layout's binding around an existing view.
    return (ActivityAppointBinding)bind(component, view, R.layout.activity_appoint);
  }

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding topBar;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * Written only through the subclass setter and read back by getHander.
   */
  @Bindable
  protected AppointActivity.EventClick mHander;
}
