/*
 * Holds typed references to the authentication layout: two EditTexts, a TextView and the handler
 * variable hander of type AuthenticateActivity.EventClick. The inflate overloads without a
 * component add the default component from DataBindingUtil, then reach inflateInternal with
 * R.layout.activity_authenticate. The bind overloads look up a binding for a view that is already
 * inflated. The concrete subclass's setHander fills mHander, and getHander reads it back.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.authentication.AuthenticateActivity;

public abstract class ActivityAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvAuthenticate;

  @Bindable
  protected AuthenticateActivity.EventClick mHander;

  /**
   * Views arrive already located by a subclass; the constructor only stores them in the final
   * fields.
   */
  protected ActivityAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etName, TextView tvAuthenticate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.tvAuthenticate = tvAuthenticate;
  }

  /**
   * Implemented by the concrete subclass, which flags the change and schedules a binding pass;
   * null is allowed.
   */
  public abstract void setHander(@Nullable AuthenticateActivity.EventClick hander);

  @Nullable
  public AuthenticateActivity.EventClick getHander() {
    // Returns the most recent handler passed to setHander, or null.
    return mHander;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal takes the place of a cast, and the result is
    // typed as this binding.
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated hierarchy comes back without a parent.
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, null, false, component);
  }

  public static ActivityAuthenticateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticateBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from activity_authenticate, using the given
    // component.
    return (ActivityAuthenticateBinding)bind(component, view, R.layout.activity_authenticate);
  }
}
