/*
 * Abstract binding type for lib_common_layout_title with no views or variables;
 * DataBinderMapperImpl builds its Impl subclass.
 */
package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LibCommonLayoutTitleBinding extends ViewDataBinding {

  protected LibCommonLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
