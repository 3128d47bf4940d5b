/*
 * Binds the activity_submit_success layout, exposing tvConfirm and a bindable
 * SubmitSuccessActivity.EventClick in mHander. It offers no component-taking overloads: both
 * inflate paths and bind pass DataBindingUtil.getDefaultComponent() straight to ViewDataBinding.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.login.SubmitSuccessActivity;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected SubmitSuccessActivity.EventClick mHander;

  protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setHander(@Nullable SubmitSuccessActivity.EventClick hander);

  @Nullable
  public SubmitSuccessActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate overloads funnel through this call, differing only in the parent and attach
    // flag they pass.
    return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_submit_success.
    return (ActivitySubmitSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_submit_success);
  }
}
