/*
 * Concrete binding for the distributor-info layout. Its static block records which slot of the
 * bindings array each id-bearing view lands in, and mapBindings fills those slots from the
 * inflated hierarchy. The private constructor hands the slots to the parent as typed views. Its
 * single variable, hander, is tracked with a two-bit dirty mask: setHander sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the mask under a lock, and when either bit was
 * set it wraps the handler in one reused OnClickListenerImpl and attaches it to the store image,
 * the location row, the certificate image and the appoint text. A null handler instead removes
 * their click listeners.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.BR;

@SuppressWarnings("unchecked")
public class ActivityDistributorInfoBindingImpl extends ActivityDistributorInfoBinding {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their fixed slots 5 to 22 in the bindings array; slot 0 is the root,
        // and slots 1 to 4 hold the clickable views, which are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.scrollView, 6);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.cl_top, 7);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.iv_bg_img, 8);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.v_transparent, 9);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_name, 10);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_time, 11);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_distance, 12);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.ll_parent, 13);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.ll_picture, 14);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.ll_superior, 15);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_superior, 16);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.bmapView, 17);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.ll_top, 18);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.top_view, 19);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.toolbar, 20);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.f_title_tv, 21);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.f_title_right, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    /**
     * 23 is the length of the bindings array and covers every slot from 0 to 22.
     */
    public ActivityDistributorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDistributorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the parent constructor declares, so
        // slot numbers and parameter order must change together; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the four clickable views carried tags only so mapBindings could find them;
        // the tags are cleared once the references are stored.
        this.mboundView0.setTag(null);
        this.ivStore.setTag(null);
        this.llLocation.setTag(null);
        this.ivCertificate.setTag(null);
        this.tvAppoint.setTag(null);
        // Links the root view to this binding, so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Runs last so that the first binding pass attaches listeners even if setHander is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value becomes exactly 0x2,
                // which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, hander or full invalidation, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is recognised; any other id returns false and changes nothing, while a
        // value of the wrong type fails at the cast with a ClassCastException.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the hander property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observed field can trigger a rebind, so this always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; a setHander that arrives after this
            // point sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits; after setHander alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
        // listener is rebuilt, whereas a mask of 0 skips the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, so the four views below lose their
                // click listener.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        
            // All four views share one listener instance, so handerClick must tell the source
            // apart from the View it receives.
            this.ivStore.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.llLocation.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.ivCertificate.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.tvAppoint.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that the last binding pass wrapped; the same instance is reused from pass to
         * pass, and only this value changes.
         */
        private com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the result go straight into setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches it after setValue with a non-null handler.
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
