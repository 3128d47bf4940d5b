/*
 * Implements the activity_mine binding. The inflated tree is mapped into ten slots, and the shared
 * title bar is kept as a nested binding in slot 5. Setting the hander variable sets dirty bit 0x1
 * and requests a rebind. executeBindings later reads and clears the flags under the object lock.
 * It builds one reusable click listener around the handler and installs it (or null) on ivHead,
 * tvInfo, llMessage and tvSetting. It then runs the nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the nested title bar binding, so the
 * two stay in step.
 */
package com.zenvilix.drill.module_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_workbench.BR;
import com.zenvilix.drill.module_workbench.R;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: slot 0 is the root LinearLayout, slots 1–4 are the tagged clickable
        // views, slot 5 is the included title bar, and slots 6–9 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {5},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // These ids map tv_name, tv_agent_no, tv_mobile and tv_unread to slots 6–9. None of them
        // carries a binding expression, so they are only located, never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_agent_no, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_unread, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView05;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 10-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1–4 were found through binding tags; clearing the tags after mapping leaves them
        // unused.
        this.ivHead.setTag(null);
        this.llMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvSetting.setTag(null);
        this.mboundView05 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[5];
        // Registering the nested binding ties the title bar's lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // Runs last so every field, including the nested binding, is assigned before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x2. Because executeBindings
                // tests the mask 0x3, either this bit or the hander bit 0x1 triggers listener
                // wiring.
                mDirtyFlags = 0x2L;
        }
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags are nonzero or the nested title bar
        // still has bindings to run.
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted. Any other id returns false and changes nothing. The cast
        // expects a MineActivity.EventClick or null.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps bits already pending: if 0x2 is still set from invalidateAll, the flags
            // become 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setHander call during this pass sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity.EventClick hander = mHander;
        android.view.View.OnClickListener handerHanderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the local listener null, so the four views below get a
                // null click listener. A non-null handler reuses the single OnClickListenerImpl,
                // which is created on first use.
                if (hander != null) {
                    // read hander::handerClick(androidView)
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        // Runs for either bit, so both the first pass and every handler change reinstall the same
        // listener on all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHead.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvInfo.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.llMessage.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
        // Runs the nested title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView05);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler is read at click time, so a later setValue changes the target without
            // reinstalling the listener.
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
