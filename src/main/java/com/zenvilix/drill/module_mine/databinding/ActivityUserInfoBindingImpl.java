/*
 * Maps the inflated user info layout into the base class fields, embeds a shared title-bar
 * binding, and turns the single handler variable into click listeners on the five rows. setHander
 * sets bit 0x1 of mDirtyFlags and requests a rebind; executeBindings later reads and clears the
 * flags under the object lock, reuses one OnClickListenerImpl for the handler, installs it on
 * every row, then runs the title bar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the nested title bar, keeping both bindings in step.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.zenvilix.drill.module_mine.BR;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 to 5 are tagged views (root and the five rows), 6 holds the included
        // title bar, and 7 to 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title bar is included under the root view at slot 0, and its own binding object is
        // stored at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"lib_common_layout_title_bar"},
            new int[] {6},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views that carry only an id are mapped to their slots, for example refreshLayout to 7
        // and tvAddress to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.iv_head_right, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_nickname_right, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_true_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.iv_gender_right, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LibCommonLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 17-slot array in the order set up
        // by the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched; each cast reads the slot set
        // above, for example rlHead from 1 and rlTrueName from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags mapBindings used to locate these views, freeing the tag for other
        // uses.
        this.mboundView0.setTag(null);
        this.rlAddress.setTag(null);
        this.rlHead.setTag(null);
        this.rlNickName.setTag(null);
        this.rlPhone.setTag(null);
        this.rlTrueName.setTag(null);
        mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[6];
        // Registers the title bar as a contained binding so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping; assigning it rather than
                // OR-ing drops a pending 0x1, which is harmless because executeBindings tests both
                // bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar counts even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is recognised; any other id returns false so the caller knows nothing
        // was set, while a value of the wrong type fails at the cast.
        if (BR.hander == variableId) {
            setHander((com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear, so a change made
            // during a pass is not lost but triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of the bindable hander property before the rebind is
        // queued.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and resets them in one locked step, so later setHander calls
            // start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity.EventClick javaLangObjectNullHander = mHander;
        android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

        // Either a new handler (0x1) or a full invalidation (0x2) means the listener has to be
        // worked out again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the handler is null the listener stays null, and the rows below end up with
                // no click listener.
                if (javaLangObjectNullHander != null) {
                    // read Hander::handerClick
                    HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(javaLangObjectNullHander));
                }
        }
        // All five rows share one listener, so the handler tells them apart by the View passed to
        // handerClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlAddress.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.rlHead.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.rlNickName.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.rlPhone.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            this.rlTrueName.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that onClick forwards to; replaced by each setValue, so one instance serves
         * every rebind.
         */
        private com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity.EventClick value;
        public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler so the caller installs no listener, otherwise this
            // same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handerClick(view); 
        }
    }
}
