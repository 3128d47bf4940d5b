/*
 * Gives typed access to the views of layout activity_register and to the click handler variable
 * that the layout binds. Those views are three EditTexts, an ImageView and four TextViews. The
 * inflate and bind factories hand the layout id and the default binding component to
 * ViewDataBinding and cast the result. setHander is abstract, so a subclass stores mHander and
 * schedules a rebind to apply it.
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
import com.zenvilix.drill.module_mine.ui.activity.login.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected RegisterActivity.EventClick mHander;

  /**
   * Several parameters share a type, and the only thing that matches each to its field is
   * position. A subclass must pass them in exactly this order: etCode, etPhone, etPwd,
   * ivAgreement, then the four TextViews.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, ImageView ivAgreement, TextView tvAgreement, TextView tvCode, TextView tvPrivate, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAgreement = ivAgreement;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
  }

  public abstract void setHander(@Nullable RegisterActivity.EventClick hander);

  @Nullable
  public RegisterActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return (ActivityRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
