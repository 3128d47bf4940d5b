/*
 * Exposes typed references to the nine views of layout activity_login: two EditTexts, an ImageView
 * and six TextViews. It also holds the nullable click handler that the layout wires to them. The
 * static inflate and bind methods hand the layout id and the default binding component to
 * ViewDataBinding, then cast the result. The concrete subclass ActivityLoginBindingImpl implements
 * setHander, which stores mHander and schedules rebinding.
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
import com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  /**
   * Shared with the subclass, which writes it in setHander and reads it when attaching click
   * listeners. A null value means the views get no listener.
   */
  @Bindable
  protected LoginActivity.EventClick mHander;

  /**
   * The subclass resolves and casts the views before calling this constructor, so each final field
   * is set once here and never reassigned.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPwd, ImageView ivAgreement, TextView tvAgreement, TextView tvEnter, TextView tvForgetPwd, TextView tvLogin, TextView tvPrivate, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAgreement = ivAgreement;
    this.tvAgreement = tvAgreement;
    this.tvEnter = tvEnter;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
  }

  public abstract void setHander(@Nullable LoginActivity.EventClick hander);

  @Nullable
  public LoginActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
