/*
 * Gives typed access to the views of layout activity_find_pwd2 and to the click handler variable
 * that the layout binds. Those views are a SecurityCodeView and three TextViews. Every factory
 * goes through ViewDataBinding with this layout id and the default binding component. setHander is
 * abstract, and a subclass keeps mHander up to date.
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

import com.syrator.garylianglib.widget.SecurityCodeView;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd2Activity;

public abstract class ActivityFindPwd2Binding extends ViewDataBinding {
  @NonNull
  public final SecurityCodeView editSecurityCode;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected FindPwd2Activity.EventClick mHander;

  protected ActivityFindPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SecurityCodeView editSecurityCode, TextView tvAgain, TextView tvNext, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSecurityCode = editSecurityCode;
    this.tvAgain = tvAgain;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  public abstract void setHander(@Nullable FindPwd2Activity.EventClick hander);

  @Nullable
  public FindPwd2Activity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityFindPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFindPwd2Binding>inflateInternal(inflater, R.layout.activity_find_pwd2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the returned root is
    // not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityFindPwd2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated from activity_find_pwd2. The cast assumes the view
    // came from that layout.
    return (ActivityFindPwd2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_pwd2);
  }
}
