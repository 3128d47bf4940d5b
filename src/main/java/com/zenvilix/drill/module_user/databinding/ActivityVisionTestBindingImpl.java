/*
 * Connects the activity_vision_test layout to a VisionTestRecordActivity.EventClick handler by
 * turning the handler into one click listener for three layouts. mapBindings collects 18 views
 * into an array, and the constructor casts them into the base-class fields and then invalidates
 * everything. setHander sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then takes the bits under the lock, clears them, and sets the listener, or null,
 * on the three views.
 */
package com.zenvilix.drill.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_user.BR;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.activity.VisionTestRecordActivity;

public class ActivityVisionTestBindingImpl extends ActivityVisionTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the mapBindings array, covering slots 5 to 17. Slots 0 to 4
     * hold the root, mboundView1 and the three layouts that get the listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.ll_topPar, 8);
        sViewsWithIds.put(R.id.rl_bannerRoot, 9);
        sViewsWithIds.put(R.id.vpbanner, 10);
        sViewsWithIds.put(R.id.ll_modelRoot, 11);
        sViewsWithIds.put(R.id.tv_model, 12);
        sViewsWithIds.put(R.id.recyview, 13);
        sViewsWithIds.put(R.id.top_view, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.f_title_tv, 16);
        sViewsWithIds.put(R.id.f_title_right, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityVisionTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than 17, the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to base-class parameters by position, for example slot 16 becomes fTitleTv and
     * slot 3 becomes llTrainData. Passing 0 as the local field count leaves nothing observable to
     * watch, so onFieldChange has nothing to react to.
     */
    private ActivityVisionTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.syrator.garylianglib.widget.cusview.gallery.viewpage.GalleryViewPager) bindings[10]
            );
        // Removes the tags that let mapBindings locate these views.
        this.llModelPar.setTag(null);
        this.llTopBarRoot.setTag(null);
        this.llTrainData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass runs, and it sets a
        // null listener if no handler has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Losing a pending 0x1 does no harm because the binding
                // pass checks 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is handled, and a value of the wrong type throws ClassCastException at
        // the cast. Other ids return false to signal that this layout does not declare them.
        if (BR.hander == variableId) {
            setHander((VisionTestRecordActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable VisionTestRecordActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After the bit is set, property observers hear about the hander change and a rebind is
        // scheduled to apply it.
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
        // Reading and zeroing under one lock means a setHander arriving mid-bind leaves its own
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisionTestRecordActivity.EventClick hander = mHander;
        OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both flags: after setHander the flags are 0x1, giving 1; after
        // invalidateAll they are 0x2, giving 2. Either result is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener instance is created on first need and then reused, with setValue
                // re-targeting it. A null hander keeps the local listener null.
                if (hander != null) {
                    // read Hander::handerClick
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all three layouts, so handerClick gets the clicked view to
            // distinguish them. Setting null detaches click handling from each.
            this.llModelPar.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.llTopBarRoot.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.llTrainData.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VisionTestRecordActivity.EventClick value;
        public OnClickListenerImpl setValue(VisionTestRecordActivity.EventClick value) {
            this.value = value;
            // A null handler yields a null listener, so no listener is attached that would call a
            // null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null here whenever executeBindings attached this listener, because
            // setValue returns this only for a non-null handler.
            this.value.handerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
