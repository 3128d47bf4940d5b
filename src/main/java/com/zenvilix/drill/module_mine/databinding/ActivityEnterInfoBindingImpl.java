/*
 * Concrete binding for the enter-info layout, which includes the shared title bar at slot 10. Nine
 * clickable views sit in slots 1 to 9, found through their tags, and the other views fill slots 11
 * to 19 by id. setHander and invalidateAll record dirty bits 0x1 and 0x2, and executeBindings
 * turns them into one shared click listener that forwards to the handler's handerClick. The same
 * listener goes to the certificate, store, close and close-store images and to the address, date,
 * definite, indefinite and next texts. Invalidation, pending checks, the lifecycle owner and
 * execution are also passed to the title-bar binding.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.BR;
import com.zenvilix.drill.module_mine.R;

public class ActivityEnterInfoBindingImpl extends ActivityEnterInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots, numbered 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Records that the title bar is included under the root in slot 0, is stored in slot 10
        // and uses the shared title-bar layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {10},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views found by id take slots 11 to 19; none of them has a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_no, 11);
        sViewsWithIds.put(R.id.rl_img, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_cover, 15);
        sViewsWithIds.put(R.id.rl_img_store, 16);
        sViewsWithIds.put(R.id.tv_addr, 17);
        sViewsWithIds.put(R.id.tv_detail, 18);
        sViewsWithIds.put(R.id.et_address, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the title bar, taken from slot 10; the methods below use it directly.
     */
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView01;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityEnterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the IncludedLayouts size and the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEnterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the parent constructor's parameter order from etAddress to tvNext;
        // the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[10];
        // Makes the title bar a contained binding, so that its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView01);
        // The nine clickable views drop their lookup tags once they are held in fields.
        this.ivCertificate.setTag(null);
        this.ivClose.setTag(null);
        this.ivCloseStore.setTag(null);
        this.ivStore.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDate.setTag(null);
        this.tvDefinite.setTag(null);
        this.tvIndefinite.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules a first pass with flag 0x2 so that listeners are attached even without a
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also marks the title bar fully dirty, so both are rebound together.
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
        // Pending work in the title bar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.hander returns false with no side effects.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps a 0x2 that is still waiting from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this lifecycle owner for any lifecycle-aware observation it does.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable local field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent setHander is not lost; it
            // re-marks the flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        // Either bit passes; for example, flags of 0x1 after setHander give 0x1 & 0x3 = 1, and the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, so the nine views below end up with no
                // click listener.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views share one listener, and handerClick receives the clicked View to tell
            // them apart.
            this.ivCertificate.setOnClickListener(HanderOnClickListener);
            this.ivClose.setOnClickListener(HanderOnClickListener);
            this.ivCloseStore.setOnClickListener(HanderOnClickListener);
            this.ivStore.setOnClickListener(HanderOnClickListener);
            this.tvAddress.setOnClickListener(HanderOnClickListener);
            this.tvDate.setOnClickListener(HanderOnClickListener);
            this.tvDefinite.setOnClickListener(HanderOnClickListener);
            this.tvIndefinite.setOnClickListener(HanderOnClickListener);
            this.tvNext.setOnClickListener(HanderOnClickListener);
        }
        // The title bar's bindings run after this layout's, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity.EventClick value) {
            this.value = value;
            // A null value returns null so the caller can clear listeners directly; the instance
            // is reused from pass to pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the listener is only attached after setValue with
            // a non-null handler.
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
