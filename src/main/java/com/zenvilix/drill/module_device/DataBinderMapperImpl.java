/*
 * Maps this module's data binding layouts to their generated binding classes and chains to the
 * mappers of its library dependencies. A layout resource id is first turned into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag then picks the binding class. The two
 * nested lookups answer the reverse questions: which layout a root tag names, and which property
 * name a BR id stands for.
 */
package com.zenvilix.drill.module_device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_device.databinding.ActivityDeviceDetailBindingImpl;
import com.zenvilix.drill.module_device.databinding.DeviceFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 1;

  private static final int LAYOUT_DEVICEFRAGMENTMAIN = 2;

  /**
   * Keys are R.layout ids and values are the local constants 1 and 2; a layout that is absent
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment_main, LAYOUT_DEVICEFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout from another module falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag marks which layout variant was inflated, and it must exactly match the string
      // the binding class expects.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          // A view tagged "layout/activity_device_detail_0" gets a binding; any other tag on this
          // layout throws instead of returning null.
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENTMAIN: {
          if ("layout/device_fragment_main_0".equals(tag)) {
            return new DeviceFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, so a dependency mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root whose tag can be read, so this returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is mapped for multiple root views, so a known layout with a tag still ends
      // in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Turns a root tag such as "layout/device_fragment_main_0" into its R.layout id; an unknown
    // tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so only 0 and 1 resolve to
    // names.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the library mapper are listed so that layouts and BR ids from
    // those modules can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
      sKeys.put("layout/device_fragment_main_0", R.layout.device_fragment_main);
    }
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR: 0 is "_all" and 1 is "hander".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }
}
