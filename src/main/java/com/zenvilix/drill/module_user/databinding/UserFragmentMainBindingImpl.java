/*
 * Concrete binding for user_fragment_main. The constructor collects the layout's views into an
 * eight-slot array, and a dirty-flag word decides what executeBindings redoes. Bit 0x1 is set by
 * setHander and bit 0x2 by invalidateAll. Whenever either bit is set, the next pass attaches a
 * reused OnClickListenerImpl to tvAddUser that forwards clicks to the current handler, or removes
 * the listener when there is none.
 */
package com.zenvilix.drill.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvilix.drill.module_user.BR;
import com.zenvilix.drill.module_user.R;

public class UserFragmentMainBindingImpl extends UserFragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 (tvAddUser)
        // has no id entry here, so that view is found by its binding tag, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyview, 6);
        sViewsWithIds.put(R.id.rl_empty, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private com.zenvilix.drill.module_user.databinding.UserFragmentMainBindingImpl.OnClickListenerImpl mHanderOnClickListener;

    public UserFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering the indexes 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddUser.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, replacing the all-ones initial value, so the first pass sets the listener
        // state even if setHander is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the hander variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_user.ui.fragment.UserMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.zenvilix.drill.module_user.ui.fragment.UserMainFragment.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Marks only the handler bit; the listener itself changes on the next executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setHander arriving during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_user.ui.fragment.UserMainFragment.EventClick hander = mHander;
        com.zenvilix.drill.module_user.databinding.UserFragmentMainBindingImpl.OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. After setHander(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // a listener bound to h is prepared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hander != null) {
                    // reuse one listener instance, bound to the current handler
                    if (mHanderOnClickListener == null) {
                        mHanderOnClickListener = new OnClickListenerImpl();
                    }
                    handerHanderClickAndroidViewViewOnClickListener = mHanderOnClickListener.setValue(hander);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler this passes null and clears any earlier click listener on
            // tvAddUser.
            this.tvAddUser.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_user.ui.fragment.UserMainFragment.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_user.ui.fragment.UserMainFragment.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings detach the listener instead
            // of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler setValue stored last, so updating the reused instance
            // redirects clicks without reattaching it.
            this.value.handerClick(arg0);
        }
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
