/*
 * Connects the telephoto camera screen's click handler to three of its views and tracks whether
 * bindings are pending. Construction resolves every view, clears the binding tags and schedules a
 * first pass. setHander sets flag 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then takes and clears the flags under a lock. When either bit is set, it
 * installs one reused forwarding listener on those three views, or clears their listeners if the
 * handler is null. No observable fields exist, so nothing else causes a rebind.
 */
package com.zenvilix.drill.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_user.BR;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.activity.TelephotoCameraActivity;

public class ActivityTelephotoCamereBindingImpl extends ActivityTelephotoCamereBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 17 of the bindings array come from view ids. Slots 0 to 4 are the views tagged
    // for binding, and the constructor clears their tags.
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
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Built lazily on the first rebind with a handler and reused after that, so a new handler only
   * changes what it forwards to.
   */
  private OnClickListenerImpl mHanderOnClickListener;

  public ActivityTelephotoCamereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the bindings array size, covering indexes 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityTelephotoCamereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 for the local field count since nothing observable is watched. For example, tvModel
    // is cast from slot 12, the index recorded for R.id.tv_model.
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
    // Removes the binding markers left on the five tagged views once mapBindings has found them.
    this.llModelPar.setTag(null);
    this.llTopBarRoot.setTag(null);
    this.llTrainData.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view to this binding, then invalidateAll schedules the first pass that
    // installs the listeners.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2. The 0x3 mask in executeBindings handles it like a handler
      // change, so all listeners are reapplied.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including the initial all-ones value, mean work is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id yields false, telling the caller this layout has no such variable.
    if (BR.hander == variableId) {
      setHander((TelephotoCameraActivity.EventClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHander(@Nullable TelephotoCameraActivity.EventClick Hander) {
    this.mHander = Hander;
    synchronized(this) {
      // Taken under the same lock that executeBindings uses to read and zero the flags, so this
      // change is not lost during a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hander);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset in one locked step, so changes that arrive while bindings
      // run wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener handerOnClickListener = null;
    com.zenvilix.drill.module_user.ui.activity.TelephotoCameraActivity.EventClick hander = mHander;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero. With a handler h set, the
        // shared listener forwards to h; with no handler, the listener stays null.
        if (hander != null) {
            // read hander::handerClick
      handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // One listener serves the three views, so the handler has to branch on the view passed to
      // it.
      this.llModelPar.setOnClickListener(handerOnClickListener);
      this.llTopBarRoot.setOnClickListener(handerOnClickListener);
      this.llTrainData.setOnClickListener(handerOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hander
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TelephotoCameraActivity.EventClick value;
    /**
     * Gives back this instance for a handler and null for none, so the result can be set as the
     * listener as is.
     */
    public OnClickListenerImpl setValue(TelephotoCameraActivity.EventClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Hands the clicked view to the handler so it can tell which of the three views fired.
      this.value.handerClick(view); 
    }
  }
}
