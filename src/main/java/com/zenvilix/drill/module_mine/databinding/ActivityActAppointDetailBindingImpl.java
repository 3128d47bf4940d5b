/*
 * Concrete binding for the appointment detail layout that maps the inflated view tree into the
 * typed fields once. Because the layout binds no variables, its rebind step only clears its own
 * dirty mask and rebinds the included title bar. The mask uses 0x1 for a title bar change and 0x2
 * for a full invalidation, and both lead to the same work. Invalidation, pending-binding checks
 * and the lifecycle owner are all passed through to the title bar binding.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;
import com.zenvilix.drill.module_mine.BR;

@SuppressWarnings("unchecked")
public class ActivityActAppointDetailBindingImpl extends ActivityActAppointDetailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight slots hold the root at 0, the included title bar at 1, and the six views found by id
    // at 2 to 7, matching the casts in the private constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {R.layout.lib_common_layout_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.refreshLayout, 2);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.home_scrollview, 3);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.iv_poster, 4);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.ll_bt, 5);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_name, 6);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.tv_phone, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityActAppointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the array by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityActAppointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the mapping tag on the root keeps it from being taken for a binding root later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting invalidated makes the first pending-bindings check report work and gives the title
    // bar its first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title bar is invalidated too, so a full refresh reaches the included layout.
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
    // Pending work in the title bar counts as pending for this binding.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Handing the owner to the title bar lets its observed data follow the same lifecycle.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTopBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TopBar, int fieldId) {
    // Only a whole-object change of the title bar marks this binding dirty, and other field ids
    // return false.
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
    // The mask is copied and zeroed under the lock, but no bits are tested, because no view here
    // depends on a variable.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title bar is rebound on every pass.
    executeBindingsOn(topBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
