/*
 * Gives typed access to the views of layout activity_new_pwd and to the click handler variable
 * that the layout binds. Those views are two password EditTexts, two ImageViews and a confirm
 * TextView. The inflate and bind factories use this layout id with the default binding component.
 * setHander is abstract, so a subclass stores the handler and schedules the rebind that applies
 * it.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.login.NewPwdActivity;

public abstract class ActivityNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivConfirmVisible;

  @NonNull
  public final ImageView ivNewVisible;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected NewPwdActivity.EventClick mHander;

  protected ActivityNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPwd, EditText etNewPwd, ImageView ivConfirmVisible, ImageView ivNewVisible, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.ivConfirmVisible = ivConfirmVisible;
    this.ivNewVisible = ivNewVisible;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setHander(@Nullable NewPwdActivity.EventClick hander);

  @Nullable
  public NewPwdActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewPwdBinding bind(@NonNull View view) {
    // For a view already inflated from activity_new_pwd, bind returns its binding without
    // inflating again.
    return (ActivityNewPwdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_pwd);
  }
}
