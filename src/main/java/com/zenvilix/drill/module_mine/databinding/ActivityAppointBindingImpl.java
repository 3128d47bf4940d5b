/*
 * Concrete binding for the appointment screen layout. It maps the root LinearLayout and slots 1 to
 * 11 into a twelve-slot array, with slot 2 holding the included title bar binding. It wires the
 * tvAppoint click to the current AppointActivity.EventClick handler. Three dirty bits track the
 * title bar (0x1), the handler (0x2) and a full refresh (0x4). onChangeTopBar, setHander and
 * invalidateAll set them, and executeBindings consumes them. The included title bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.BR;

@SuppressWarnings("unchecked")
public class ActivityAppointBindingImpl extends ActivityAppointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the bindings array; the title bar layout included under root slot 0 is
        // placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {2},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views with ids take slots 3 to 11; tvAppoint's slot 1 is not listed here, and the
        // constructor clears its tag as it does the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.home_scrollview, 4);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.et_reason, 5);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.et_desc, 6);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_num, 7);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_selected_num, 8);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.recyclerView, 9);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.et_name, 10);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.et_phone, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots using both tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included topBar binding, whose changes arrive in
        // onFieldChange. Each cast must match the type of the superclass constructor parameter at
        // the same position.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvAppoint's tag is cleared along with the root's.
        this.tvAppoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; since 0x4 & 0x6 is non-zero, the next pass
                // reassigns the click listener.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so one full refresh reaches both bindings.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is accepted; any other id changes nothing and returns false.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity.EventClick Hander) {
        // The handler is stored before bit 0x2 is set, so the next executeBindings reads the new
        // value.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that hander changed, and requestRebind schedules the
        // pass that rewires the click.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar, the only local field declared.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TopBar, int fieldId) {
        // Only a change to all of the title bar's fields sets bit 0x1; that bit lies outside the
        // 0x6 mask below, so it rewires no click, and the title bar refreshes through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a request that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with a single handler value.
        com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler and full-refresh bits; after setHander the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener stays null, and the setOnClickListener call
                // below then leaves tvAppoint with no click listener.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
        
            // The same condition as above, so the listener is set only in passes that rebuilt it.
            this.tvAppoint.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity.EventClick value;
        /**
         * One instance is reused across passes: setValue swaps in the handler and returns this, or
         * null when the handler is null.
         */
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the handler's handerClick.
            this.value.handerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): hander
        flag 2 (0x4L): null
    flag mapping end*/
}
