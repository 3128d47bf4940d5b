/*
 * Wires the check-update layout. On construction it collects the tree's views into a six-slot
 * array and gives them to the parent constructor. Slot 0 is the root LinearLayout, slot 1 is
 * tvUpdate, slot 2 is the included title bar, and slots 3 to 5 are the views with ids. Its one
 * variable, hander, is stored by setHander, which sets dirty bit 0x1 and requests a rebind;
 * executeBindings then reads and clears the bits and sets or clears tvUpdate's click listener. The
 * included title-bar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one. mDirtyFlags is shared between threads and guarded by synchronized(this).
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.BR;

public class ActivityCheckUpdateBindingImpl extends ActivityCheckUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; the include recorded at index 0 (the root) places the
        // title-bar binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.lib_common_layout_title_bar});
        // Only views found by id are listed; tvUpdate in slot 1 is not, and its tag is cleared in
        // the constructor once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_versionName, 4);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.webView, 5);
    }
    // views
    @Nullable
    private final LibCommonLayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityCheckUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2];
        // Registering the included binding ties it to this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass, so the click listener is
        // applied even before any hander is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2. Because executeBindings tests
                // mask 0x3, this bit alone still makes it update the listener.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included title bar counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.hander; any other id is ignored and reports false. A value of
        // the wrong type for hander fails with ClassCastException.
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from invalidateAll, until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHander during the pass sets fresh
            // bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity.EventClick hander = mHander;
        android.view.View.OnClickListener handerHanderClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is computed from whatever hander is current.
        if ((dirtyFlags & 0x3L) != 0) {




                // One OnClickListenerImpl is created lazily and reused; a null hander leaves the
                // listener null, so tvUpdate's listener is cleared.
                if (hander != null) {
                    // read hander::handerClick
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvUpdate.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
        // The included title bar is bound after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only through setValue; onClick calls through it.
         */
        private com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity.EventClick value;
        /**
         * Returns null for a null value, so a cleared hander yields no listener instead of one
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's handerClick.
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
