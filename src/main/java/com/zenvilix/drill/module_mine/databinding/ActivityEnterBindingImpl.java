/*
 * Concrete binding for the enter layout, which includes the shared title-bar layout as a nested
 * binding. The static tables place the title bar at slot 7 and five EditTexts at slots 8 to 12,
 * while six clickable views sit in slots 1 to 6, found through their tags. Dirty bits work as
 * elsewhere: 0x1 for hander and 0x2 for a full invalidation. Each binding pass attaches one shared
 * listener that forwards to the handler's handerClick, or clears the listeners when the handler is
 * null. Invalidation, pending-work checks, the lifecycle owner and execution are all passed on to
 * the title-bar binding.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.BR;
import com.zenvilix.drill.module_mine.R;

public class ActivityEnterBindingImpl extends ActivityEnterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the bindings array length, slots 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the view in slot 0, the root; its layout name, its slot 7 and its
        // resource id are given in matching array positions.
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {7},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Only the EditTexts are looked up by id; no expression touches them, so they are not
        // tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.et_password, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar, taken from slot 7; this binding calls it directly in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView01;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the array length given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, etCode through tvYes; the 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[7];
        // Registers the title bar as a contained binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.ivAgreement.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvNo.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first pass attaches listeners without setHander being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the title bar is rebound on the same pass.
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
        // Work pending in the title bar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; any other id returns false and leaves the state unchanged.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps a 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        // Notifies any listeners for hander first, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, and a later setHander re-marks the flags for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listener
        // block runs; a mask of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves HanderOnClickListener null, which removes the listeners on
                // all six views.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all six views, so handerClick has to branch on the View it
            // receives.
            this.ivAgreement.setOnClickListener(HanderOnClickListener);
            this.tvAgreement.setOnClickListener(HanderOnClickListener);
            this.tvCode.setOnClickListener(HanderOnClickListener);
            this.tvNext.setOnClickListener(HanderOnClickListener);
            this.tvNo.setOnClickListener(HanderOnClickListener);
            this.tvYes.setOnClickListener(HanderOnClickListener);
        }
        // The title bar's own bindings run after this binding's views in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler so the caller can pass the result straight to
            // setOnClickListener; the instance is reused from pass to pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever the listener is attached, because a null handler means the
            // listener is never attached.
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
