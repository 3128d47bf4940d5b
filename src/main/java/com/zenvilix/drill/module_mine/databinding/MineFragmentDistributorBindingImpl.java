/*
 * Implements MineFragmentDistributorBinding by mapping nine view slots of
 * mine_fragment_distributor and routing clicks on four of them to the hander's handerClick.
 * setHander stores the hander, sets dirty bit 0x1 and requests a rebind; invalidateAll replaces
 * the flags with 0x2. executeBindings then takes and clears the flags under a lock and attaches
 * one OnClickListenerImpl to ivHead, tvInfo, tvMessage and tvSetting, or null when no hander is
 * set. After its initializer, mDirtyFlags is touched only inside synchronized(this).
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.BR;

public class MineFragmentDistributorBindingImpl extends MineFragmentDistributorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there is no child binding to invalidate, query or
        // execute.
        sIncludes = null;
        // Slots 5 to 8 are found by id, slots 1 to 4 are the tagged views that get click
        // listeners, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_agent_no, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public MineFragmentDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array in one pass over the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineFragmentDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as ivHead 1, refreshLayout 6, topView 5, tvAgentNo 8, tvInfo 2,
        // tvMessage 3, tvName 7 and tvSetting 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the four tagged views after mapping.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvInfo.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSetting.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings runs with a null hander and the
        // four views get no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either bit leads
                // to the same rebind in executeBindings.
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
        // With no child binding, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.hander is rejected with false; a value of the wrong type
        // fails at the cast.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR-ing keeps a 0x2 set by invalidateAll, so a rebind already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a concurrent setHander mark
            // bits for the next pass without them being lost.
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment.EventClick hander = mHander;
        android.view.View.OnClickListener handerHanderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached OnClickListenerImpl is built once, and after that only its target
                // changes; for example, after setHander(h) the flags are 0x1, and 0x1 & 0x3 = 1,
                // so the four views get a listener calling h.handerClick.
                if (hander != null) {
                    // read hander::handerClick
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        // The same listener instance, or null, goes to all four views, and handerClick receives
        // the tapped view as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHead.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvInfo.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvMessage.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment.EventClick value) {
            this.value = value;
            // A null value makes the caller receive null, so the views get no listener rather than
            // one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null hander before this listener is attached, so
            // value is non-null here.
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
