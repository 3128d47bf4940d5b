/*
 * Concrete binding for the act-appoint layout that maps the inflated view tree into the typed
 * fields, tracks what needs rebinding in a bit mask, and on each rebind wires the stored handler
 * to the appoint text view as its click listener. Setters and title bar changes only mark bits and
 * request a rebind. executeBindings later reads and clears the mask under the object lock and
 * applies only the affected parts. Bit 0x1 marks a title bar change, 0x2 a new handler and 0x4 a
 * full invalidation. The included title bar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.zenvilix.drill.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;
import com.zenvilix.drill.module_mine.BR;

@SuppressWarnings("unchecked")
public class ActivityActAppointBindingImpl extends ActivityActAppointBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots cover the root at 0, the tagged appoint text at 1, the included title bar at 2,
    // and the three views found by id at 3 to 5, matching the casts in the private constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {2}, new int[] {R.layout.lib_common_layout_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.refreshLayout, 3);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.home_scrollview, 4);
    sViewsWithIds.put(com.zenvilix.drill.module_mine.R.id.iv_poster, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private OnClickListenerImpl mHanderHanderClickAndroidViewViewOnClickListener;

  public ActivityActAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills an array indexed by the slot numbers declared
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityActAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
      , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags used for mapping keeps these views from being taken for binding roots
    // later.
    this.mboundView0.setTag(null);
    this.tvAppoint.setTag(null);
    setRootTag(root);
    // Starting with a full invalidation makes the first executeBindings apply the handler state,
    // even when the handler is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning the mask instead of OR-ing it drops earlier bits, and 0x4 alone already passes
        // the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the included title bar counts as pending for this binding too.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the hander id is accepted, and any other id returns false so the caller knows nothing
    // was set.
    if (BR.hander == variableId) {
      setHander((com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity.EventClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHander(@Nullable com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity.EventClick Hander) {
    this.mHander = Hander;
    synchronized(this) {
      // Only the handler bit is raised, so the rebind touches the click listener and not the title
      // bar state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hander);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change of the title bar marks this binding dirty, and specific field ids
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
    // Copying and then zeroing under the lock means a change made during the bind raises fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity.EventClick Hander = mHander;
    android.view.View.OnClickListener HanderHanderClickAndroidViewViewOnClickListener = null;

    // Worked case: after setHander the mask is 0x2, and 0x2 & 0x6 is nonzero, so the listener is
    // rebuilt. After a title bar change alone the mask is 0x1, and 0x1 & 0x6 is 0, so the click
    // listener is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves the listener null, so the setOnClickListener call below clears
            // any earlier listener. Otherwise one lazily created listener instance is reused and
            // pointed at the current handler.
            if (Hander != null) {
                // read Hander::hander_click(view)
                HanderHanderClickAndroidViewViewOnClickListener = (((mHanderHanderClickAndroidViewViewOnClickListener == null) ? (mHanderHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderHanderClickAndroidViewViewOnClickListener).setValue(Hander));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvAppoint.setOnClickListener(HanderHanderClickAndroidViewViewOnClickListener);
    }
    // The title bar is rebound on every pass, whatever bits were set.
    executeBindingsOn(topBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity.EventClick value;
      /**
       * Returning null for a null value lets the caller install no listener rather than one with
       * nothing to call.
       */
      public OnClickListenerImpl setValue(com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity.EventClick value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards each click, with the clicked view, to the handler's handerClick method.
        this.value.handerClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
