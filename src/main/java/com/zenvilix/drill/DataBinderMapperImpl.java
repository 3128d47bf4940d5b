/*
 * Resolves the layout ids and view tags of this package's four activity layouts into their binding
 * classes. It also lists the mappers of the shared library and feature modules, so their layouts
 * resolve too. A layout id first maps through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant.
 * The root view's tag must then match that layout's expected tag string before a binding is built.
 * InnerLayoutIdLookup holds the reverse map from tag to layout id, and InnerBrLookup turns binding
 * variable ids back into names.
 */
package com.zenvilix.drill;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDISTRIBUTOR = 1;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this package.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.R.layout.activity_distributor, LAYOUT_ACTIVITYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.R.layout.activity_distributor_main, LAYOUT_ACTIVITYDISTRIBUTORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against its layout, so this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISTRIBUTOR: {
          // The tag is the layout name plus the suffix _0. Any other tag on this view means it
          // came from a different layout, so the code throws rather than binding the wrong fields.
          if ("layout/activity_distributor_0".equals(tag)) {
            return new com.zenvilix.drill.databinding.ActivityDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTORMAIN: {
          if ("layout/activity_distributor_main_0".equals(tag)) {
            return new com.zenvilix.drill.databinding.ActivityDistributorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.zenvilix.drill.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.zenvilix.drill.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns before any lookup, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this package is listed here, so even a known id returns null after the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value these lookups treat as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    result.add(new com.zenvilix.drill.module_device.DataBinderMapperImpl());
    result.add(new com.zenvilix.drill.module_home.DataBinderMapperImpl());
    result.add(new com.zenvilix.drill.module_mine.DataBinderMapperImpl());
    result.add(new com.zenvilix.drill.module_user.DataBinderMapperImpl());
    result.add(new com.zenvilix.drill.module_workbench.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, its table is filled on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must match the BR constants: 0 for _all and 1 for hander.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_distributor_0", com.zenvilix.drill.R.layout.activity_distributor);
      sKeys.put("layout/activity_distributor_main_0", com.zenvilix.drill.R.layout.activity_distributor_main);
      sKeys.put("layout/activity_main_0", com.zenvilix.drill.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.zenvilix.drill.R.layout.activity_splash);
    }
  }
}
