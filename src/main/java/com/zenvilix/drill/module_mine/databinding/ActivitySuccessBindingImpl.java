/*
 * Implements ActivitySuccessBinding by locating the views of activity_success, including an
 * embedded lib_common_layout_title_bar binding, and wiring the hander to tvAuthenticate's click.
 * setHander stores the hander, marks dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 and also invalidates the included title bar. executeBindings later takes the flags,
 * builds or clears the click listener, and then runs the title bar's pending bindings. After its
 * initializer, mDirtyFlags is accessed only inside synchronized(this).
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.BR;

public class ActivitySuccessBindingImpl extends ActivitySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the mapped array: 0 is the root LinearLayout, 1 tvAuthenticate, 2 the
        // included title bar, 3 tvName and 4 tvId.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 contains the title bar layout, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {2},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // tv_name and tv_id are found by id, landing in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LibCommonLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivitySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the five-slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and tvAuthenticate.
        this.mboundView0.setTag(null);
        this.tvAuthenticate.setTag(null);
        mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind with flags 0x2, so executeBindings runs with a null hander and
        // tvAuthenticate gets no listener until setHander is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title bar keeps its own dirty flags, so it is invalidated separately;
        // otherwise only this layout's bindings would be marked.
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
        // Pending work in the included binding also counts, so the answer covers the title bar
        // too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander variable is accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Copying and zeroing the flags under the lock means a setHander racing with this call
            // marks bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity.EventClick hander = mHander;
        android.view.View.OnClickListener handerHanderClickAndroidViewViewOnClickListener = null;

        // Either bit triggers listener work: after the constructor the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the listener is recomputed even though no hander was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null hander leaves the listener null; otherwise the cached OnClickListenerImpl
                // is created once and reused, only its target being replaced.
                if (hander != null) {
                    // read hander::handerClick
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so after the hander is cleared, clicks on
            // tvAuthenticate no longer reach a hander.
            this.tvAuthenticate.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
        // Runs the included title bar's pending bindings after this layout's own.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the caller treat a missing hander as no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is only called with a non-null hander
            // before this listener is attached.
            this.value.handerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
