/*
 * Binds activity_device_detail by locating its views once, including the nested title bar binding,
 * and on each pass turning the current DeviceDetailActivity.EventClick into one shared click
 * listener for three views. setHander and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and then updates
 * the views. The included title bar binding is kept in step because invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.zenvilix.drill.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_device.BR;
import com.zenvilix.drill.module_device.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has thirteen slots. Slot 1, the top LinearLayout, contains the
        // included title bar layout, and that layout's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {5},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // These views are found by id rather than by binding tag, and each is paired with the
        // bindings-array slot it fills, from 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_robot, 6);
        sViewsWithIds.put(R.id.tv_deviceTitle, 7);
        sViewsWithIds.put(R.id.tv_deviceNumber, 8);
        sViewsWithIds.put(R.id.tv_deviceNum, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyview, 11);
        sViewsWithIds.put(R.id.rl_empty, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView1;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Maps each array slot to the parent constructor's parameter order. For example, slot 4
     * becomes ivAdd, slot 3 becomes tvAddUser and slot 2 becomes tvWorkTime.
     */
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The views that mapBindings located through their tags have those tags reset to null
        // here.
        this.ivAdd.setTag(null);
        this.llTopPar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[5];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.tvAddUser.setTag(null);
        this.tvWorkTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs even before any handler has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. It passes the 0x3 mask in executeBindings just
                // as a handler change does.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar counts as well, so this returns true even when this binding's own
        // flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the hander variable is recognised here. Any other id returns false so the caller
        // can tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity.EventClick Hander) {
        // Only the handler and its dirty flag are recorded here; the views change on the next
        // executeBindings pass.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the parent
        // is 0, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A setHander that arrives during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        // Example: after setHander(h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the shared
        // listener is pointed at h. After setHander(null) the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first bind with a non-null handler and
                // reused afterwards, so later rebinds only swap the handler it forwards to.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes on all three views, so a null handler removes the click
            // listener from each of them.
            this.ivAdd.setOnClickListener(HanderOnClickListener);
            this.tvAddUser.setOnClickListener(HanderOnClickListener);
            this.tvWorkTime.setOnClickListener(HanderOnClickListener);
        }
        // Runs the title bar's own pending bindings on every pass, whether or not this binding had
        // any dirty bits.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity.EventClick value;
        /**
         * Returns null when given null, so the caller ends up with no listener rather than one
         * that has no handler.
         */
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so handerClick has to tell ivAdd, tvAddUser and
            // tvWorkTime apart by that argument.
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
