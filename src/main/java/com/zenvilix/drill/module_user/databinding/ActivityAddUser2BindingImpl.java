/*
 * Concrete binding for the activity_add_user2 layout. It maps the inflated views into a fixed-size
 * array and passes them to the abstract parent. It also keeps a set of dirty flags that record
 * what needs rebinding. Setting the handler or invalidating marks a flag and schedules a rebind.
 * executeBindings later reads and clears the flags under a lock. It then points the click listener
 * of all twelve measurement text views at one shared listener that forwards to the handler.
 */
package com.zenvilix.drill.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_user.BR;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.activity.AddUserActivity2;

public class ActivityAddUser2BindingImpl extends ActivityAddUser2Binding {

    /**
     * No included layouts, so no included-binding lookup happens during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 13 to 21 hold the views that only
        // have ids. Slots 0 to 12 are the root and the twelve views with bound expressions, which
        // are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.f_title_tv, 15);
        sViewsWithIds.put(R.id.f_title_right, 16);
        sViewsWithIds.put(R.id.rg_group, 17);
        sViewsWithIds.put(R.id.rb_left, 18);
        sViewsWithIds.put(R.id.rb_right, 19);
        sViewsWithIds.put(R.id.ll_layout_left, 20);
        sViewsWithIds.put(R.id.ll_layout_right, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

    public ActivityAddUser2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots, covering the 13 tagged slots plus the 9 id-only
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddUser2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags after mapping removes the binding markers from the views; setRootTag
        // then ties this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEyeAstigmatism.setTag(null);
        this.tvEyeAstigmatismRight.setTag(null);
        this.tvHorizontalCornealCurvature.setTag(null);
        this.tvHorizontalCornealCurvatureRight.setTag(null);
        this.tvMyopia.setTag(null);
        this.tvMyopiaRight.setTag(null);
        this.tvOpticAxis.setTag(null);
        this.tvOpticAxisRight.setTag(null);
        this.tvStature.setTag(null);
        this.tvVerticalCornealCurvature.setTag(null);
        this.tvVerticalCornealCurvatureRight.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Called in the constructor so that the first frame runs executeBindings with the
        // invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; it replaces any pending hander bit, and the 0x3
                // mask in executeBindings still covers the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, which includes the all-ones initial value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.hander is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (BR.hander == variableId) {
            setHander((AddUserActivity2.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable AddUserActivity2.EventClick Hander) {
        // The field is written outside the lock, and only the dirty bit is updated under it.
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x1 records that hander changed; notifyPropertyChanged lets observers of this
            // binding react, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that changes arriving during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddUserActivity2.EventClick hander = mHander;
        OnClickListenerImpl handerHanderClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the hander bit and the invalidate-all bit, so either one recomputes the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // While hander is null the local listener stays null, and the calls below clear
                // the click listeners.
                if (hander != null) {
                    // read Hander::handerClick
                    handerHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(hander));
                }
        }
        // Every one of the twelve tagged text views receives the same listener, so the handler has
        // to tell them apart with view.getId().
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEyeAstigmatism.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvEyeAstigmatismRight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvHorizontalCornealCurvature.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvHorizontalCornealCurvatureRight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvMyopia.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvMyopiaRight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvOpticAxis.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvOpticAxisRight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvStature.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvVerticalCornealCurvature.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvVerticalCornealCurvatureRight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
            this.tvWeight.setOnClickListener(handerHanderClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused by setValue on each rebind; it is only attached to views after setValue has
         * returned this for a non-null handler.
         */
        private AddUserActivity2.EventClick value;
        public OnClickListenerImpl setValue(AddUserActivity2.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so that executeBindings then passes null to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's handerClick.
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
