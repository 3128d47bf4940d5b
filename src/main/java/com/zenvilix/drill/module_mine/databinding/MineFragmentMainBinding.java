/*
 * Gives typed access to the views of the mine_fragment_main layout and holds one bindable click
 * handler, hander. The static inflate and bind factories all pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands it the views it finds. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Each view reference is
 * final and set once in the constructor. The subclass implements setHander, which stores the
 * handler and schedules a rebind that attaches it to the clickable views.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView messageTv;

  @NonNull
  public final FrameLayout mineMessageFl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tagMessageTv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAppointRecord;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceNumB;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvRemainNumB;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTestReport;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserNumB;

  /**
   * Read by getHander and written only by the subclass's setHander; while it is null, the subclass
   * attaches no click listener to any view.
   */
  @Bindable
  protected MineMainFragment.EventClick mHander;

  /**
   * The caller resolves each view and passes it in; _localFieldCount is the number of observable
   * fields the binding watches, and MineFragmentMainBindingImpl passes 0.
   */
  protected MineFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView messageTv, FrameLayout mineMessageFl,
      SmartRefreshLayout refreshLayout, TextView tagMessageTv, View topView,
      TextView tvAppointRecord, TextView tvCertificate, TextView tvCollect, TextView tvCustom,
      TextView tvDeviceNum, TextView tvDeviceNumB, TextView tvInfo, TextView tvRemainNum,
      TextView tvRemainNumB, TextView tvService, TextView tvSetting, TextView tvShare,
      TextView tvTestReport, TextView tvUserName, TextView tvUserNum, TextView tvUserNumB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.messageTv = messageTv;
    this.mineMessageFl = mineMessageFl;
    this.refreshLayout = refreshLayout;
    this.tagMessageTv = tagMessageTv;
    this.topView = topView;
    this.tvAppointRecord = tvAppointRecord;
    this.tvCertificate = tvCertificate;
    this.tvCollect = tvCollect;
    this.tvCustom = tvCustom;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceNumB = tvDeviceNumB;
    this.tvInfo = tvInfo;
    this.tvRemainNum = tvRemainNum;
    this.tvRemainNumB = tvRemainNumB;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvTestReport = tvTestReport;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
    this.tvUserNumB = tvUserNumB;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so the handler reaches
   * the views on the next binding pass, not inside this call.
   */
  public abstract void setHander(@Nullable MineMainFragment.EventClick hander);

  @Nullable
  public MineMainFragment.EventClick getHander() {
    return mHander;
  }

  /**
   * Inflates with a parent so the root's layout parameters come from root; attachToRoot behaves as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged; null is allowed and is handed on as is.
   */
  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, root, attachToRoot, component);
  }

  /**
   * No parent, so this delegates with root null and attachToRoot false; the returned view tree is
   * not attached anywhere.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, null, false, component);
  }

  /**
   * For a view already inflated from mine_fragment_main; binding a view from another layout makes
   * the cast below fail.
   */
  public static MineFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns a plain ViewDataBinding, so the result is cast to
    // this layout's type.
    return (MineFragmentMainBinding)bind(component, view, R.layout.mine_fragment_main);
  }
}
