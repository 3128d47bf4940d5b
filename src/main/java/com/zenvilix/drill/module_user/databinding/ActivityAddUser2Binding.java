/*
 * Declares the view-binding contract for the activity_add_user2 layout. Each view field is handed
 * in once through the constructor and then never reassigned. One bindable variable, mHander, holds
 * the click handler. A subclass implements setHander and decides how that handler is attached to
 * the views. The static inflate and bind methods create an instance either by inflating the layout
 * or by wrapping an already inflated view, using the default binding component unless one is
 * passed in.
 */
package com.zenvilix.drill.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.activity.AddUserActivity2;

/**
 * Abstract so that callers depend only on these view fields and the hander accessors, while the
 * concrete subclass does the rebinding work.
 */
public abstract class ActivityAddUser2Binding extends ViewDataBinding {

    /**
     * The public final view fields are set only in the constructor, so a binding always refers to
     * the views of the single layout it was created for.
     */
    @NonNull
    public final TextView fTitleRight;
    @NonNull
    public final TextView fTitleTv;
    @NonNull
    public final LinearLayout llLayoutLeft;
    @NonNull
    public final LinearLayout llLayoutRight;
    @NonNull
    public final RadioButton rbLeft;
    @NonNull
    public final RadioButton rbRight;
    @NonNull
    public final RadioGroup rgGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvEyeAstigmatism;
    @NonNull
    public final TextView tvEyeAstigmatismRight;
    @NonNull
    public final TextView tvHorizontalCornealCurvature;
    @NonNull
    public final TextView tvHorizontalCornealCurvatureRight;
    @NonNull
    public final TextView tvMyopia;
    @NonNull
    public final TextView tvMyopiaRight;
    @NonNull
    public final TextView tvOpticAxis;
    @NonNull
    public final TextView tvOpticAxisRight;
    @NonNull
    public final TextView tvStature;
    @NonNull
    public final TextView tvVerticalCornealCurvature;
    @NonNull
    public final TextView tvVerticalCornealCurvatureRight;
    @NonNull
    public final TextView tvWeight;

    /**
     * The click handler read by the rebinding code; it is null until setHander is called, and
     * while null no click listener is attached.
     */
    @Bindable
    protected AddUserActivity2.EventClick mHander;

    /**
     * The parameter order must match the order in which the subclass passes the mapped views;
     * swapping two same-typed arguments would silently bind the wrong view.
     */
    protected ActivityAddUser2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView fTitleRight, TextView fTitleTv, LinearLayout llLayoutLeft, LinearLayout llLayoutRight, RadioButton rbLeft, RadioButton rbRight, RadioGroup rgGroup, Toolbar toolbar, View topView, TextView tvEyeAstigmatism, TextView tvEyeAstigmatismRight, TextView tvHorizontalCornealCurvature, TextView tvHorizontalCornealCurvatureRight, TextView tvMyopia, TextView tvMyopiaRight, TextView tvOpticAxis, TextView tvOpticAxisRight, TextView tvStature, TextView tvVerticalCornealCurvature, TextView tvVerticalCornealCurvatureRight, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fTitleRight = fTitleRight;
        this.fTitleTv = fTitleTv;
        this.llLayoutLeft = llLayoutLeft;
        this.llLayoutRight = llLayoutRight;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rgGroup = rgGroup;
        this.toolbar = toolbar;
        this.topView = topView;
        this.tvEyeAstigmatism = tvEyeAstigmatism;
        this.tvEyeAstigmatismRight = tvEyeAstigmatismRight;
        this.tvHorizontalCornealCurvature = tvHorizontalCornealCurvature;
        this.tvHorizontalCornealCurvatureRight = tvHorizontalCornealCurvatureRight;
        this.tvMyopia = tvMyopia;
        this.tvMyopiaRight = tvMyopiaRight;
        this.tvOpticAxis = tvOpticAxis;
        this.tvOpticAxisRight = tvOpticAxisRight;
        this.tvStature = tvStature;
        this.tvVerticalCornealCurvature = tvVerticalCornealCurvature;
        this.tvVerticalCornealCurvatureRight = tvVerticalCornealCurvatureRight;
        this.tvWeight = tvWeight;
    }

    @Nullable
    public AddUserActivity2.EventClick getHander() {
        return mHander;
    }

    /**
     * The implementation must store the handler and request a rebind; storing it alone would not
     * update the listeners.
     */
    public abstract void setHander(@Nullable AddUserActivity2.EventClick hander);


    @NonNull
    public static ActivityAddUser2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its own container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddUser2Binding bind(@NonNull View view) {
        // Wraps a view that already shows the activity_add_user2 layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddUser2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false uses the parent only for layout parameters;
        // passing true also adds the inflated views to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_user2 and returns the binding created for
        // that layout.
        return ViewDataBinding.<ActivityAddUser2Binding>inflateInternal(inflater, R.layout.activity_add_user2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAddUser2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityAddUser2Binding>inflateInternal(inflater, R.layout.activity_add_user2, null, false, component);
    }

    @Deprecated
    public static ActivityAddUser2Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast assumes that id resolves
        // to this binding type.
        return (ActivityAddUser2Binding)bind(component, view, R.layout.activity_add_user2);
    }

}
