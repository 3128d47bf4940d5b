/*
 * Describes the views of the mine_fragment_distributor layout, from ivHead and refreshLayout to
 * the tvSetting label, plus a bindable MineDistributorFragment.EventClick in mHander.
 * MineFragmentDistributorBindingImpl resolves the views, passes them to the constructor and
 * implements setHander, attaching one shared click listener to ivHead, tvInfo, tvMessage and
 * tvSetting. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentDistributorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgentNo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  /**
   * Read through getHander; MineFragmentDistributorBindingImpl writes it in setHander before
   * requesting a rebind.
   */
  @Bindable
  protected MineDistributorFragment.EventClick mHander;

  /**
   * MineFragmentDistributorBindingImpl supplies these from mapped slots 1, 6, 5, 8, 2, 3, 7 and 4,
   * in parameter order; topView is typed only as View.
   */
  protected MineFragmentDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, SmartRefreshLayout refreshLayout, View topView, TextView tvAgentNo,
      TextView tvInfo, TextView tvMessage, TextView tvName, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvAgentNo = tvAgentNo;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
  }

  /**
   * MineFragmentDistributorBindingImpl implements this by storing the hander, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setHander(@Nullable MineDistributorFragment.EventClick hander);

  @Nullable
  public MineDistributorFragment.EventClick getHander() {
    return mHander;
  }

  /**
   * Passes the default component on to the four-argument overload.
   */
  @NonNull
  public static MineFragmentDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentDistributorBinding>inflateInternal(inflater, R.layout.mine_fragment_distributor, root, attachToRoot, component);
  }

  /**
   * Leads to inflation with a null parent and attachToRoot false, so getRoot() comes back
   * unattached.
   */
  @NonNull
  public static MineFragmentDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentDistributorBinding>inflateInternal(inflater, R.layout.mine_fragment_distributor, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_fragment_distributor instead of inflating a new one.
   */
  public static MineFragmentDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentDistributorBinding)bind(component, view, R.layout.mine_fragment_distributor);
  }
}
