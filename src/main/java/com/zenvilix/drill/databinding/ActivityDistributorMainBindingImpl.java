/*
 * Concrete binding for activity_distributor_main. It maps 19 views into slots, keeps twelve tile
 * views and an included title bar, and attaches one shared click listener to every tile. setHander
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 and also invalidates the title
 * bar. executeBindings clears the flags under the lock, reuses one OnClickListenerImpl for a
 * non-null handler, assigns it to each tile, and then runs the title bar's own bindings. The title
 * bar also receives the same lifecycle owner.
 */
package com.zenvilix.drill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.BR;
import com.zenvilix.drill.DistributorMainActivity;

@SuppressWarnings("unchecked")
public class ActivityDistributorMainBindingImpl extends ActivityDistributorMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slots 0 to 18. The title bar include sits in slot 13, inside the root
        // at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"lib_common_layout_title_bar"},
            new int[] {13},
            new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 18 become the named base-class fields. Slots 1 to 12 are not listed here and
        // are reached only through the tiles array.
        sViewsWithIds.put(com.zenvilix.drill.R.id.tv_inventory_manage, 14);
        sViewsWithIds.put(com.zenvilix.drill.R.id.ll_inventory, 15);
        sViewsWithIds.put(com.zenvilix.drill.R.id.tv_merchant, 16);
        sViewsWithIds.put(com.zenvilix.drill.R.id.ll_city, 17);
        sViewsWithIds.put(com.zenvilix.drill.R.id.ll_province, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityDistributorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDistributorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor: llCity is slot 17, llInventory 15, llProvince
        // 18, tvInventoryManage 14 and tvMerchant 16.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of slots 1 to 12 must hold a view, because every tile is dereferenced in the loop
        // below.
        this.tiles = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12]};
        for (View tile : tiles) {
            tile.setTag(null);
        }
        this.mboundView01 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[13];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests 0x3, so either a full refresh or
                // a handler change (0x1) re-attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated along with this layout, so both rebind together.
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
        // Pending work in the title bar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; any other id returns false. A value of another type throws
        // ClassCastException.
        if (BR.hander == variableId) {
            setHander((DistributorMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHander(@Nullable DistributorMainActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full refresh is already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the @Bindable field, and requestRebind then
        // schedules executeBindings to attach the new handler.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the handler used for the whole pass.
        DistributorMainActivity.EventClick Hander = mHander;
        android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A single OnClickListenerImpl is created on first use and reused, with only the
                // handler it calls updated. With a null handler the listener stays null, so the
                // loop below removes the click listener from every tile.
                if (Hander != null) {
                    // read Hander::handerClick
                    HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setHander(h) the flags are 0x1, and 0x1 & 0x3 is nonzero. All 12
            // tiles then get a listener that calls h.handerClick with the tapped view.
            for (View tile : tiles) {
                tile.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
            }
        }
        // The title bar's pending bindings run after this layout's own.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DistributorMainActivity.EventClick value;
        public OnClickListenerImpl setValue(DistributorMainActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tile passes itself as the view, so one handler can tell the twelve tiles apart.
            this.value.handerClick(arg0);
        }
    }
    // the tiles bound to hander::handerClick
    private final View[] tiles;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
