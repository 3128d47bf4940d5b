/*
 * Binds the single layout variable hander to activity_login by giving seven clickable views one
 * shared OnClickListener. setHander and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, then builds or
 * reuses the OnClickListenerImpl wrapper around the handler and applies it. Each click then
 * reaches the handler's handerClick with the clicked view. The two EditTexts have no bindings and
 * are located only through sViewsWithIds.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.BR;
import com.zenvilix.drill.module_mine.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the bound ones.
        // et_phone goes to slot 8 and et_pwd to slot 9, so mapBindings can place them in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slot 0 is the root LinearLayout, slots 1 to 7 are the
        // tagged clickable views, and slots 8 and 9 are the EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views, since they are not needed
        // after mapping.
        this.mboundView0.setTag(null);
        this.ivAgreement.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvEnter.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the listeners even if setHander
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. 0x2 & 0x3 is nonzero, so executeBindings reapplies
                // every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 records that hander changed. 0x1 & 0x3 is nonzero, so the next
            // executeBindings reapplies the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves HanderOnClickListener null, so the views below lose their
                // click listeners instead of keeping an old one.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view gets the same listener instance. It is created once, and later passes
            // only swap its target.
            this.ivAgreement.setOnClickListener(HanderOnClickListener);
            this.tvAgreement.setOnClickListener(HanderOnClickListener);
            this.tvEnter.setOnClickListener(HanderOnClickListener);
            this.tvForgetPwd.setOnClickListener(HanderOnClickListener);
            this.tvLogin.setOnClickListener(HanderOnClickListener);
            this.tvPrivate.setOnClickListener(HanderOnClickListener);
            this.tvRegister.setOnClickListener(HanderOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity.EventClick value) {
            this.value = value;
            // Returning null for a null target lets executeBindings clear the views' listeners
            // instead of installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
