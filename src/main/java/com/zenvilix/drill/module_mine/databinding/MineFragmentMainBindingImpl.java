/*
 * Maps the inflated mine_fragment_main tree into a 23-slot array, passes the slots to the base
 * constructor, and uses two dirty bits to decide when to rebind. The constructor sets bit 0x2 and
 * setHander sets bit 0x1; each then requests a rebind. executeBindings copies the flags and clears
 * them under the lock, then wraps the handler in one cached OnClickListenerImpl. That same
 * listener is set on twelve views, and a click calls the handler's handerClick with the clicked
 * view.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvilix.drill.module_mine.BR;
import com.zenvilix.drill.module_mine.R;

public class MineFragmentMainBindingImpl extends MineFragmentMainBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 22 hold views found by id. Slots 0 to 12 are the root and the twelve clickable
     * views, located by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.tv_userName, 15);
        sViewsWithIds.put(R.id.tv_remain_num, 16);
        sViewsWithIds.put(R.id.tv_remain_num_b, 17);
        sViewsWithIds.put(R.id.tag_message_tv, 18);
        sViewsWithIds.put(R.id.tv_device_num_b, 19);
        sViewsWithIds.put(R.id.tv_device_num, 20);
        sViewsWithIds.put(R.id.tv_user_num, 21);
        sViewsWithIds.put(R.id.tv_user_num_b, 22);
    }
    /**
     * Root LinearLayout at slot 0; it is kept here only to clear its tag and is not exposed on the
     * base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass with a non-null handler and then reused; later passes only swap
     * its target through setValue.
     */
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public MineFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 must match the highest slot index used in the private constructor plus
        // one (22 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters, not the slot numbers; for
        // example, refreshLayout is slot 14 and messageTv is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Each expression-bound view, and the root, has its tag cleared once it has been mapped to
        // a field.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv.setTag(null);
        this.mineMessageFl.setTag(null);
        this.tvAppointRecord.setTag(null);
        this.tvCertificate.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCustom.setTag(null);
        this.tvInfo.setTag(null);
        this.tvService.setTag(null);
        this.tvSetting.setTag(null);
        this.tvShare.setTag(null);
        this.tvTestReport.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 falls within the 0x3 mask in executeBindings,
                // so the listeners are reapplied even when no handler was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setHander and executeBindings use for the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is recognized; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // The field is written before the lock is taken; only the dirty bit is updated under
            // the lock.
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
        // The flags are copied and cleared together, so a setHander that runs during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment.EventClick hander = mHander;
        OnClickListenerImpl callbackAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, callbackAdapter stays null. Example: setHander(null) sets
                // flags to 0x1, which passes the 0x3 test, so all twelve views get a null
                // listener.
                if (hander != null) {
                    // read hander::onClickListener
                    callbackAdapter = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        // The same mask as above, so any change to the handler, or a full invalidate, reapplies
        // the listener to all twelve views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHead.setOnClickListener(callbackAdapter);
            this.messageTv.setOnClickListener(callbackAdapter);
            this.mineMessageFl.setOnClickListener(callbackAdapter);
            this.tvAppointRecord.setOnClickListener(callbackAdapter);
            this.tvCertificate.setOnClickListener(callbackAdapter);
            this.tvCollect.setOnClickListener(callbackAdapter);
            this.tvCustom.setOnClickListener(callbackAdapter);
            this.tvInfo.setOnClickListener(callbackAdapter);
            this.tvService.setOnClickListener(callbackAdapter);
            this.tvSetting.setOnClickListener(callbackAdapter);
            this.tvShare.setOnClickListener(callbackAdapter);
            this.tvTestReport.setOnClickListener(callbackAdapter);
        }
    }

    /**
     * Forwards each click to the stored EventClick. setValue returns null for a null value, so the
     * caller receives no listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue received a non-null value, and value is
            // not cleared when the handler becomes null.
            this.value.handerClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
        flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
