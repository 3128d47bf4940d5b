/*
 * Holds typed references to the views of the user info screen layout: the head, nickname,
 * true-name, phone and address rows, their text and arrow images, the refresh layout and the
 * scroll view, plus one bindable handler variable. All the static inflate and bind methods end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_info, so callers receive
 * whichever concrete subclass is registered for that layout. setHander is abstract; the subclass
 * stores the handler and schedules the pass that attaches the row click listeners.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGenderRight;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivNicknameRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTrueName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTrueName;

  /**
   * Current handler, returned by getHander; only the subclass's setHander writes it, and that
   * write also marks the binding dirty so the listeners follow the new value.
   */
  @Bindable
  protected UserInfoActivity.EventClick mHander;

  /**
   * Receives views already resolved from the inflated hierarchy by the subclass; _localFieldCount
   * is how many observable fields the subclass tracks, and super must run before the fields are
   * assigned.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGenderRight, ImageView ivHead, ImageView ivHeadRight, ImageView ivNicknameRight,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAddress, RelativeLayout rlHead,
      RelativeLayout rlNickName, RelativeLayout rlPhone, RelativeLayout rlTrueName,
      NestedScrollView scrollView, TextView tvAddress, TextView tvNickname, TextView tvPhone,
      TextView tvTrueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGenderRight = ivGenderRight;
    this.ivHead = ivHead;
    this.ivHeadRight = ivHeadRight;
    this.ivNicknameRight = ivNicknameRight;
    this.refreshLayout = refreshLayout;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.rlNickName = rlNickName;
    this.rlPhone = rlPhone;
    this.rlTrueName = rlTrueName;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTrueName = tvTrueName;
  }

  /**
   * Implementations must store the handler in mHander and request a rebind; a null handler leaves
   * the rows with no click listener after the next pass.
   */
  public abstract void setHander(@Nullable UserInfoActivity.EventClick hander);

  @Nullable
  public UserInfoActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_user_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type; a view from another
    // layout does not yield an ActivityUserInfoBinding.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
