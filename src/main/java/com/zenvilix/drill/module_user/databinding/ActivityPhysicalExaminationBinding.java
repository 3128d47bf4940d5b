/*
 * Holds typed references to the views of the activity_physical_examination layout and to a click
 * handler, and leaves storing the handler and applying bindings to a concrete subclass. The static
 * inflate overloads create the layout and return an instance. The bind overloads attach to a view
 * that was already inflated. Every path ends in the data binding library, which returns the
 * subclass that matches this layout. The view fields are final and set once, so they name the same
 * views for the binding's whole life. The handler field can change, and the subclass reads it when
 * it applies bindings.
 */
package com.zenvilix.drill.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.gallery.viewpage.GalleryViewPager;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.activity.PhysicalExaminationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPhysicalExaminationBinding extends ViewDataBinding {
  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView ivNewAdd;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final LinearLayout llModelRoot;

  @NonNull
  public final LinearLayout llTopBarRoot;

  @NonNull
  public final LinearLayout llTopPar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RelativeLayout rlBannerRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final GalleryViewPager vpbanner;

  /**
   * Receives the screen's clicks through its handerClick method. Being bindable, it is announced
   * to observers under BR.hander. It stays null until setHander runs, and while it is null the
   * subclass leaves the wired views with no click listener.
   */
  @Bindable
  protected PhysicalExaminationActivity.EventClick mHander;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches. The
   * views arrive already resolved from the inflated hierarchy, so none of them is looked up again.
   */
  protected ActivityPhysicalExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleRight, TextView fTitleTv, ImageView ivNewAdd,
      View layoutNull, LinearLayout llModelRoot, LinearLayout llTopBarRoot, LinearLayout llTopPar,
      NestedScrollView nestedScrollView, RadioButton rbLeft, RadioButton rbRight,
      RecyclerView recyview, SmartRefreshLayout refreshLayout, RadioGroup rgGroup,
      RelativeLayout rlBannerRoot, Toolbar toolbar, View topView, GalleryViewPager vpbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.ivNewAdd = ivNewAdd;
    this.layoutNull = layoutNull;
    this.llModelRoot = llModelRoot;
    this.llTopBarRoot = llTopBarRoot;
    this.llTopPar = llTopPar;
    this.nestedScrollView = nestedScrollView;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rgGroup = rgGroup;
    this.rlBannerRoot = rlBannerRoot;
    this.toolbar = toolbar;
    this.topView = topView;
    this.vpbanner = vpbanner;
  }

  /**
   * The subclass stores the handler, flags it as changed and schedules a rebind. Assigning mHander
   * directly would skip the flag and the rebind, so the views would keep their old listeners.
   */
  public abstract void setHander(@Nullable PhysicalExaminationActivity.EventClick hander);

  @Nullable
  public PhysicalExaminationActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root is not given the
    // inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysicalExaminationBinding>inflateInternal(inflater, R.layout.activity_physical_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is not attached to any container and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityPhysicalExaminationBinding>inflateInternal(inflater, R.layout.activity_physical_examination, null, false, component);
  }

  public static ActivityPhysicalExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhysicalExaminationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so the cast holds only when the view is the root of
    // an inflated activity_physical_examination.
    return (ActivityPhysicalExaminationBinding)bind(component, view, R.layout.activity_physical_examination);
  }
}
