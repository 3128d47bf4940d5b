/*
 * Holds typed references to the distributor detail screen's views: a map, a collapsing toolbar
 * area, a scroll container inside a refresh layout, and several image, text and row views. It also
 * holds a bindable click handler. Static factories inflate activity_distributor_info or bind to a
 * view already inflated from it. The overloads without a component pass the default binding
 * component to the deprecated overloads. Those overloads give the layout id to the base class's
 * inflateInternal or bind. The concrete subclass implements setHander and decides which views get
 * listeners.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDistributorInfoBinding extends ViewDataBinding {
  /**
   * A map widget, typed here so callers can reach its map and lifecycle methods without a cast.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llSuperior;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as plain View like vTransparent, so only View methods such as size and visibility are
   * available.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuperior;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTransparent;

  /**
   * Readable through getHander; written only by the subclass's setHander, which also schedules a
   * rebind.
   */
  @Bindable
  protected DistributorInfoActivity.EventClick mHander;

  /**
   * Every view argument is stored unchanged in the field of the same name; the order must match
   * the subclass's call.
   */
  protected ActivityDistributorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, ConstraintLayout clTop, TextView fTitleRight,
      TextView fTitleTv, ImageView ivBgImg, ImageView ivCertificate, ImageView ivStore,
      LinearLayout llLocation, LinearLayout llParent, LinearLayout llPicture,
      LinearLayout llSuperior, LinearLayout llTop, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, Toolbar toolbar, View topView, TextView tvAppoint,
      TextView tvDistance, TextView tvName, TextView tvSuperior, TextView tvTime, View vTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clTop = clTop;
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.ivBgImg = ivBgImg;
    this.ivCertificate = ivCertificate;
    this.ivStore = ivStore;
    this.llLocation = llLocation;
    this.llParent = llParent;
    this.llPicture = llPicture;
    this.llSuperior = llSuperior;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAppoint = tvAppoint;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSuperior = tvSuperior;
    this.tvTime = tvTime;
    this.vTransparent = vTransparent;
  }

  /**
   * The subclass stores the handler and requests a rebind, so listeners change on the next binding
   * pass, not at once.
   */
  public abstract void setHander(@Nullable DistributorInfoActivity.EventClick hander);

  @Nullable
  public DistributorInfoActivity.EventClick getHander() {
    return mHander;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityDistributorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id selects which binding the base
    // class creates.
    return ViewDataBinding.<ActivityDistributorInfoBinding>inflateInternal(inflater, R.layout.activity_distributor_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root view for the caller to place.
    return ViewDataBinding.<ActivityDistributorInfoBinding>inflateInternal(inflater, R.layout.activity_distributor_info, null, false, component);
  }

  /**
   * Uses the default component and so behaves like the deprecated overload called with it.
   */
  public static ActivityDistributorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_distributor_info, because the base bind looks the binding
    // up by that layout id.
    return (ActivityDistributorInfoBinding)bind(component, view, R.layout.activity_distributor_info);
  }
}
