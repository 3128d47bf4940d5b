/*
 * Declares the typed view holder for the alliance business detail layout. It has thirteen non-null
 * view fields, covering a header image area, a sliding tab strip with its ViewPager and a title
 * bar, plus one bindable handler of type AllianceBusinessDetailActivity.EventClick. Callers
 * inflate or bind through the static factories, then pass a handler with setHander, which the
 * concrete subclass stores before it rebinds. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component.
 */
package com.zenvilix.drill.module_workbench.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.flytablayout.SlidingTabLayout;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.ui.activity.alliance.AllianceBusinessDetailActivity;

public abstract class ActivityAllianceBusinessdetailctivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTransparent;

  @NonNull
  public final ViewPager viewpage;

  @Bindable
  protected AllianceBusinessDetailActivity.EventClick mHander;

  /**
   * Each view argument is assigned to its final field once, and none is replaced after
   * construction.
   */
  protected ActivityAllianceBusinessdetailctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout commonTabLayout, TextView fTitleRight,
      TextView fTitleTv, ImageView ivBack, ImageView ivBgImg, ImageView ivStore,
      LinearLayout llTop, RelativeLayout rlInfo, View topView, TextView tvName, TextView tvTime,
      View vTransparent, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.ivBack = ivBack;
    this.ivBgImg = ivBgImg;
    this.ivStore = ivStore;
    this.llTop = llTop;
    this.rlInfo = rlInfo;
    this.topView = topView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vTransparent = vTransparent;
    this.viewpage = viewpage;
  }

  /**
   * Implementations store the handler and schedule a rebind; passing null removes the handler from
   * the wired views.
   */
  public abstract void setHander(@Nullable AllianceBusinessDetailActivity.EventClick hander);

  @Nullable
  public AllianceBusinessDetailActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityAllianceBusinessdetailctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllianceBusinessdetailctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityAllianceBusinessdetailctivityBinding>inflateInternal(inflater, R.layout.activity_alliance_businessdetailctivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllianceBusinessdetailctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllianceBusinessdetailctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivityAllianceBusinessdetailctivityBinding>inflateInternal(inflater, R.layout.activity_alliance_businessdetailctivity, null, false, component);
  }

  public static ActivityAllianceBusinessdetailctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllianceBusinessdetailctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout bound as this type.
    return (ActivityAllianceBusinessdetailctivityBinding)bind(component, view, R.layout.activity_alliance_businessdetailctivity);
  }
}
