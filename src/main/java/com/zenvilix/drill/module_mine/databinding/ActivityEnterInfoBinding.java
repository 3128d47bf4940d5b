/*
 * Holds typed references to the enter-info layout: three EditTexts, four ImageViews, two
 * RelativeLayouts, nine TextViews and the variable hander of type EnterInfoActivity.EventClick.
 * The static inflate methods go to inflateInternal with R.layout.activity_enter_info and the
 * default component from DataBindingUtil, and bind looks up the binding of a view that is already
 * inflated. Storing and applying the handler is left to the subclass through the abstract
 * setHander, while getHander returns mHander.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity;

public abstract class ActivityEnterInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseStore;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImgStore;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefinite;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIndefinite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected EnterInfoActivity.EventClick mHander;

  /**
   * The eighteen views must be passed in this exact order; the subclass casts each one from its
   * slot to match.
   */
  protected ActivityEnterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etName, EditText etNo, ImageView ivCertificate, ImageView ivClose, ImageView ivCloseStore, ImageView ivStore, RelativeLayout rlImg, RelativeLayout rlImgStore, TextView tvAddr, TextView tvAddress, TextView tvCover, TextView tvDate, TextView tvDefinite, TextView tvDetail, TextView tvIndefinite, TextView tvName, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etNo = etNo;
    this.ivCertificate = ivCertificate;
    this.ivClose = ivClose;
    this.ivCloseStore = ivCloseStore;
    this.ivStore = ivStore;
    this.rlImg = rlImg;
    this.rlImgStore = rlImgStore;
    this.tvAddr = tvAddr;
    this.tvAddress = tvAddress;
    this.tvCover = tvCover;
    this.tvDate = tvDate;
    this.tvDefinite = tvDefinite;
    this.tvDetail = tvDetail;
    this.tvIndefinite = tvIndefinite;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  /**
   * The subclass implements this to store the handler, flag it dirty and request a rebind; null is
   * permitted.
   */
  public abstract void setHander(@Nullable EnterInfoActivity.EventClick hander);

  @Nullable
  public EnterInfoActivity.EventClick getHander() {
    // Returns the last handler set, or null before any setHander call.
    return mHander;
  }

  @NonNull
  public static ActivityEnterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // There is no overload taking a component; the default component is always used.
    return ViewDataBinding.<ActivityEnterInfoBinding>inflateInternal(inflater, R.layout.activity_enter_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then returns the binding for the detached
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityEnterInfoBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from activity_enter_info and casts it.
    return (ActivityEnterInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enter_info);
  }
}
