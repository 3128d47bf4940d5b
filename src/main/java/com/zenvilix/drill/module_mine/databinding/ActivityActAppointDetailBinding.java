/*
 * Gives typed access to the views of the appointment detail layout through an abstract
 * ViewDataBinding with no bindable variables, so callers read and fill the views themselves. The
 * static inflate and bind methods all resolve to the same layout resource. The concrete subclass
 * passes the view references to the constructor, which stores each one in a final field. The
 * included title bar is held as a nested binding that is refreshed along with this one.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityActAppointDetailBinding extends ViewDataBinding {
  protected ActivityActAppointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView homeScrollview, ImageView ivPoster, LinearLayout llBt,
      SmartRefreshLayout refreshLayout, LibCommonLayoutTitleBarBinding topBar, TextView tvName,
      TextView tvPhone) {
    // The local field count passed up lets the base class observe the title bar binding registered
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScrollview = homeScrollview;
    this.ivPoster = ivPoster;
    this.llBt = llBt;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    // Linking the title bar as a contained binding makes its rebinding and lifecycle follow this
    // parent.
    setContainedBinding(this.topBar);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityActAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass the default binding component, and the deprecated ones let a
    // caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the base class creates for it,
    // and that binding is cast to this type.
    return (ActivityActAppointDetailBinding)inflateInternal(inflater, R.layout.activity_act_appoint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root view unattached, which leaves its
    // placement to the caller.
    return (ActivityActAppointDetailBinding)inflateInternal(inflater, R.layout.activity_act_appoint_detail, null, false, component);
  }

  public static ActivityActAppointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActAppointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind call produce this layout's binding for an existing view.
    return (ActivityActAppointDetailBinding)bind(component, view, R.layout.activity_act_appoint_detail);
  }

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LibCommonLayoutTitleBarBinding topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;
}
