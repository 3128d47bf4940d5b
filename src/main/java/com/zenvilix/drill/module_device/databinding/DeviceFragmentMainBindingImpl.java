/*
 * Binds device_fragment_main by mapping the layout's seven views into slots and then attaching the
 * current DeviceMainFragment.EventClick to ivRefect as its click listener. setHander and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits under the object lock, and if either bit is set it rebuilds or clears the
 * listener. There is no included layout, so all binding state lives in this one object.
 */
package com.zenvilix.drill.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_device.BR;
import com.zenvilix.drill.module_device.R;

public class DeviceFragmentMainBindingImpl extends DeviceFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 6 are found by id, while slot 1, ivRefect, is
        // not in the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyview, 4);
        sViewsWithIds.put(R.id.rl_empty, 5);
        sViewsWithIds.put(R.id.tv_addUser, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public DeviceFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Maps the slots in the parent constructor's order: slot 1 becomes ivRefect, 4 recyview, 3
     * refreshLayout, 5 rlEmpty, 2 topView and 6 tvAddUser.
     */
    private DeviceFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivRefect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that ivRefect's listener reflects the handler, even while the
        // handler is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag and bit 0x1 is the hander flag. Either one
                // makes the next executeBindings update ivRefect.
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
        // Unknown variable ids return false instead of throwing.
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment.EventClick Hander) {
        // Setting the handler never touches ivRefect directly; the listener changes on the
        // following binding pass.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setHander from
        // being cleared without a pass that uses it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the listener is rebuilt from
        // whatever mHander holds. With no handler set, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The single listener object is created on first use and reused afterwards, with
                // only its handler swapped.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only ivRefect gets the listener; tvAddUser is a field but receives no click binding
            // in this pass.
            this.ivRefect.setOnClickListener(HanderOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment.EventClick value) {
            this.value = value;
            // A null handler yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to handerClick.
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
