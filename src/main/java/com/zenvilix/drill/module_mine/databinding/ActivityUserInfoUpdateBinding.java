/*
 * Holds typed references to the views of the user info edit layout: the nickname and address edit
 * texts, their rows, the address detail block, the confirm text, the refresh layout, scroll view
 * and a plain divider view, plus one bindable handler variable. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_user_info_update, so callers get the concrete subclass registered for that
 * layout. setHander is abstract and its implementation wires the clickable views to the handler.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDettail;

  @NonNull
  public final View view1;

  /**
   * Current handler, returned by getHander and written by the subclass's setHander, which also
   * marks the binding dirty.
   */
  @Bindable
  protected UserInfoUpdateActivity.EventClick mHander;

  /**
   * Takes views already resolved from the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityUserInfoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etNickname, LinearLayout llAddress,
      LinearLayout llAddressDetail, LinearLayout llNickname, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView tvAddr, TextView tvAddress, TextView tvConfirm,
      TextView tvDettail, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etNickname = etNickname;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llNickname = llNickname;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAddr = tvAddr;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvDettail = tvDettail;
    this.view1 = view1;
  }

  /**
   * Implementations store the handler and request a rebind; null removes the click listeners on
   * the next pass.
   */
  public abstract void setHander(@Nullable UserInfoUpdateActivity.EventClick hander);

  @Nullable
  public UserInfoUpdateActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_user_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_user_info_update, null, false, component);
  }

  public static ActivityUserInfoUpdateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_user_info_update, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout.
    return (ActivityUserInfoUpdateBinding)bind(component, view, R.layout.activity_user_info_update);
  }
}
