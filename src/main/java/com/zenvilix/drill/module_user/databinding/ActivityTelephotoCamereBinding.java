/*
 * Holds typed references to the views of the activity_telephoto_camere layout and to a click
 * handler, and leaves storing the handler and applying bindings to a concrete subclass. The static
 * inflate overloads create the layout and return an instance, and the bind overloads attach to a
 * view that was already inflated. Both go through the data binding library, which returns the
 * subclass for this layout. The view fields are final and fixed at construction. The handler can
 * be replaced at any time and is read by the subclass on each binding pass.
 */
package com.zenvilix.drill.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zenvilix.drill.module_user.ui.activity.TelephotoCameraActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTelephotoCamereBinding extends ViewDataBinding {
  @NonNull
  public final TextView fTitleRight;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final LinearLayout llModelPar;

  @NonNull
  public final LinearLayout llModelRoot;

  @NonNull
  public final LinearLayout llTopBarRoot;

  @NonNull
  public final LinearLayout llTopPar;

  @NonNull
  public final LinearLayout llTrainData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBannerRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final GalleryViewPager vpbanner;

  /**
   * Handler whose handerClick method gets the clicks of the wired views. It is announced to
   * observers under BR.hander and stays null until setHander runs, in which case the subclass sets
   * no listeners.
   */
  @Bindable
  protected TelephotoCameraActivity.EventClick mHander;

  /**
   * Each view comes in already resolved from the inflated hierarchy. _localFieldCount is the
   * number of observable fields the base class should watch.
   */
  protected ActivityTelephotoCamereBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleRight, TextView fTitleTv, View layoutNull,
      LinearLayout llModelPar, LinearLayout llModelRoot, LinearLayout llTopBarRoot,
      LinearLayout llTopPar, LinearLayout llTrainData, NestedScrollView nestedScrollView,
      RecyclerView recyview, SmartRefreshLayout refreshLayout, RelativeLayout rlBannerRoot,
      Toolbar toolbar, View topView, TextView tvModel, GalleryViewPager vpbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fTitleRight = fTitleRight;
    this.fTitleTv = fTitleTv;
    this.layoutNull = layoutNull;
    this.llModelPar = llModelPar;
    this.llModelRoot = llModelRoot;
    this.llTopBarRoot = llTopBarRoot;
    this.llTopPar = llTopPar;
    this.llTrainData = llTrainData;
    this.nestedScrollView = nestedScrollView;
    this.recyview = recyview;
    this.refreshLayout = refreshLayout;
    this.rlBannerRoot = rlBannerRoot;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvModel = tvModel;
    this.vpbanner = vpbanner;
  }

  /**
   * The subclass stores the handler, sets its dirty flag and requests a rebind. Writing mHander
   * directly would leave the current listeners in place.
   */
  public abstract void setHander(@Nullable TelephotoCameraActivity.EventClick hander);

  @Nullable
  public TelephotoCameraActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityTelephotoCamereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, root does not receive the
    // inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTelephotoCamereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephotoCamereBinding>inflateInternal(inflater, R.layout.activity_telephoto_camere, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephotoCamereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTelephotoCamereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stands alone and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityTelephotoCamereBinding>inflateInternal(inflater, R.layout.activity_telephoto_camere, null, false, component);
  }

  public static ActivityTelephotoCamereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelephotoCamereBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on activity_telephoto_camere, so the cast holds only for the root view
    // of that layout.
    return (ActivityTelephotoCamereBinding)bind(component, view, R.layout.activity_telephoto_camere);
  }
}
