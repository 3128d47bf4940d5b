/*
 * Maps the inflated edit layout into the base class fields, embeds the shared title-bar binding,
 * and turns the handler variable into click listeners on the address row, the nickname row and the
 * confirm text. setHander sets bit 0x1 of mDirtyFlags and requests a rebind; executeBindings then
 * reads and clears the flags under the object lock, reuses one OnClickListenerImpl and installs it
 * on the three views before running the title bar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the nested title bar.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.BR;

public class ActivityUserInfoUpdateBindingImpl extends ActivityUserInfoUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 to 3 are tagged views (root, the two rows and the confirm text), 4
        // holds the included title bar, and 5 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title bar is included under the root at slot 0, and its binding is stored at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {4},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Id-only views map to slots, for example tv_addr to 7 and et_nickname to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tv_addr, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.ll_address_detail, 10);
        sViewsWithIds.put(R.id.tv_dettail, 11);
        sViewsWithIds.put(R.id.et_address, 12);
        sViewsWithIds.put(R.id.et_nickname, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LibCommonLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityUserInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array in the order set up by the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its slot, for example llAddress from 1, llNickname from 2 and tvConfirm
        // from 3; zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings relied on to find these views.
        this.llAddress.setTag(null);
        this.llNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[4];
        // Registers the title bar so it is rebound together with this binding.
        setContainedBinding(this.mboundView01);
        // Lets a later bind on the same root view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; executeBindings tests it together with 0x1 through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title-bar work counts even when this binding is clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; any other id returns false and nothing changes.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a change during a pass leads to another
            // pass rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset together so later changes mark a fresh pass.
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity.EventClick javaLangObjectNullHander = mHander;
        android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

        // Recomputes the listener when the handler changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so the three views lose their click
                // listener.
                if (javaLangObjectNullHander != null) {
                    // read Hander::handerClick
                    HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(javaLangObjectNullHander));
                }
        }
        // The three views share one listener; the handler distinguishes them by the View it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAddress.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.llNickname.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
        }
        // The title bar's pending bindings run after this binding's own.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Handler that onClick forwards to; each setValue replaces it, so a single instance is
         * reused.
         */
        private com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity.EventClick value) {
            this.value = value;
            // Null handler yields a null listener; otherwise this instance is returned for
            // installation.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handerClick(view); 
        }
    }
}
