/*
 * Holds typed references to the enter layout: five EditTexts, an agreement ImageView, five
 * TextViews and the handler variable hander of type EnterActivity.EventClick. Only the
 * non-deprecated inflate and bind forms exist here. Each one uses the DataBindingUtil default
 * component with R.layout.activity_enter. The concrete subclass implements setHander, keeping the
 * handler in mHander, which getHander returns.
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
import com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity;

public abstract class ActivityEnterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @Bindable
  protected EnterActivity.EventClick mHander;

  /**
   * Parameter order is the contract with the subclass, which passes its slot casts in exactly this
   * sequence.
   */
  protected ActivityEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etId, EditText etName, EditText etPassword, EditText etPhone, ImageView ivAgreement, TextView tvAgreement, TextView tvCode, TextView tvNext, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etId = etId;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgreement = ivAgreement;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  /**
   * Left to the subclass, which marks the variable dirty and requests a rebind; null clears the
   * handler.
   */
  public abstract void setHander(@Nullable EnterActivity.EventClick hander);

  @Nullable
  public EnterActivity.EventClick getHander() {
    // Returns the handler last stored, or null.
    return mHander;
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes straight to inflateInternal with the default component; there is no overload that takes
    // a component.
    return ViewDataBinding.<ActivityEnterBinding>inflateInternal(inflater, R.layout.activity_enter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns a detached hierarchy that is ready to be set as content.
    return inflate(inflater, null, false);
  }

  public static ActivityEnterBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from activity_enter and casts it to this type.
    return (ActivityEnterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enter);
  }
}
