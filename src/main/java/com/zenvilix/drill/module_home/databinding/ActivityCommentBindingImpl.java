/*
 * Concrete binding for activity_comment. It maps twelve views into slots, keeps two clickable text
 * views and an included title bar, and attaches the CommentActivity.EventClick handler to both
 * texts. setHander sets flag 0x1 and invalidateAll sets 0x2. executeBindings clears the flags
 * under the lock and, if either bit was set, puts one reused OnClickListenerImpl for the current
 * handler on both texts. It then runs the title bar's bindings. Invalidation and the lifecycle
 * owner are passed on to the title bar.
 */
package com.zenvilix.drill.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_home.BR;
import com.zenvilix.drill.module_home.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 covers slots 0 to 11. The title bar include is slot 3, inside the root at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {3},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 hold the views passed to the base constructor. Slots 1 and 2, the
        // clickable texts, are not listed here.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_stick, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.layout_my, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.layout_null, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView3;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order matches the base constructor: layoutMy is slot 8, layoutNull 11, recyclerView
        // 10, refreshLayout 9, tvCount 6, tvDate 7, tvStick 5 and tvTitle 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // et_comment
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tv_main
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, because a full refresh
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is recognised. Other ids return false and leave the binding untouched,
        // and a value of the wrong type throws ClassCastException.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_home.ui.activity.CommentActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_home.ui.activity.CommentActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        // notifyPropertyChanged reaches property observers, and requestRebind schedules
        // executeBindings, which attaches the new handler.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so it follows the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHander during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_home.ui.activity.CommentActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderOnClickListener = null;

        // Worked case: after setHander(h) the flags are 0x1, and 0x1 & 0x3 is 1, so the listener
        // is prepared. After invalidateAll, 0x2 & 0x3 is 2, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses one OnClickListenerImpl across passes and only updates the handler it
                // calls. With a null handler the listener stays null, and both texts lose their
                // click listeners below.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts share one listener, so handerClick receives the tapped view to tell them
            // apart.
            this.mboundView1.setOnClickListener(HanderOnClickListener);
            this.mboundView2.setOnClickListener(HanderOnClickListener);
        }
        // The title bar's bindings run after this layout's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvilix.drill.module_home.ui.activity.CommentActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_home.ui.activity.CommentActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler is never null here, because this object is installed as a listener only
            // when setValue received a non-null handler.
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
