/*
 * Declares the public view fields of the web page layout and the static ways to get its binding.
 * The inflate overloads inflate R.layout.activity_web with or without a parent, and bind attaches
 * to a view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that does the work. A subclass fills the four final
 * fields through the protected constructor.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView myWebview;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView myWebview, TextView tvHeadline, TextView tvSubTitle, TextView tvTime) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.myWebview = myWebview;
    this.tvHeadline = tvHeadline;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false; the result is typed to ActivityWebBinding
    // without a cast.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached, and its layout parameters from the XML are
    // not applied.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for activity_web on the given view and casts it to this
    // type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
