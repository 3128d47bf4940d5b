/*
 * Gives typed access to the views of layout activity_find_pwd1 and to the click handler variable
 * that the layout binds. Those views are a phone EditText and two TextViews. Every inflate and
 * bind factory passes the layout id and the default binding component to ViewDataBinding, then
 * casts the result to this type. setHander is abstract, so a subclass stores the handler and
 * schedules the rebind that applies it.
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
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd1Activity;

public abstract class ActivityFindPwd1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected FindPwd1Activity.EventClick mHander;

  protected ActivityFindPwd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  public abstract void setHander(@Nullable FindPwd1Activity.EventClick hander);

  @Nullable
  public FindPwd1Activity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityFindPwd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFindPwd1Binding>inflateInternal(inflater, R.layout.activity_find_pwd1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns a detached view hierarchy, which the caller must
    // add to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ActivityFindPwd1Binding bind(@NonNull View view) {
    // Expects a view already inflated from activity_find_pwd1; bind maps it and the result is cast
    // to this type.
    return (ActivityFindPwd1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_pwd1);
  }
}
