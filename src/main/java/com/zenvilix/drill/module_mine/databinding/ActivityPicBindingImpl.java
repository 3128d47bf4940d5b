/*
 * Binds activity_pic by locating its views only. It has no variables or expressions, so its
 * binding pass does nothing beyond clearing the dirty flag. mapBindings fills a 7-slot array from
 * sViewsWithIds, with the root RelativeLayout at slot 0 and the six views that have ids at slots 1
 * to 6. The constructor casts those slots into the superclass fields.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityPicBindingImpl extends ActivityPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child view has an id but no binding, so each gets a fixed slot that the constructor
        // reads back by index. For example, iv_back at slot 3 becomes ivBack.
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.viewPager, 1);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.top_view, 2);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.iv_back, 3);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.page_tv, 4);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.rl_tip_parent, 5);
        sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear, since the other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit: executeBindings clears it, and hasPendingBindings reports
                // true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing; there is no variable field here to receive a value.
        boolean variableSet = true;
            return variableSet;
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
            // Nothing to apply: reading and zeroing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
