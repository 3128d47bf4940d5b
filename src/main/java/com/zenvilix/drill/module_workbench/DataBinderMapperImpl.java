/*
 * Maps Android layout resource ids to data-binding classes for fourteen workbench layouts. It also
 * maps tag strings and variable ids back to layout ids and names. A layout id is first turned into
 * a local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on
 * that number. The view's tag must then match the expected string before the matching binding
 * class is built around the view. getLayoutId reads the reverse table in InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns two further mapper
 * instances from other packages.
 */
package com.zenvilix.drill.module_workbench;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_workbench.databinding.ActivityAllianceBusinessBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityAllianceBusinessdetailctivityBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityCityListBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityInventoryBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityMineBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityOrderDetailBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityOutAndInBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivitySaleRecordBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityStoreBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.ActivityWaterDetailBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.FragmentBusinessInfoBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.FragmentInventoryInfoBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.LayoutWorkbenchViewBindingImpl;
import com.zenvilix.drill.module_workbench.databinding.WorkbenchFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as unknown. Adding a layout needs four things: a
   * new unique number here, a put in the static block, a case in the switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYALLIANCEBUSINESS = 1;

  private static final int LAYOUT_ACTIVITYALLIANCEBUSINESSDETAILCTIVITY = 2;

  private static final int LAYOUT_ACTIVITYCITYLIST = 3;

  private static final int LAYOUT_ACTIVITYINVENTORY = 4;

  private static final int LAYOUT_ACTIVITYMINE = 5;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYOUTANDIN = 7;

  private static final int LAYOUT_ACTIVITYSALERECORD = 8;

  private static final int LAYOUT_ACTIVITYSTORE = 9;

  private static final int LAYOUT_ACTIVITYWATERDETAIL = 10;

  private static final int LAYOUT_FRAGMENTBUSINESSINFO = 11;

  private static final int LAYOUT_FRAGMENTINVENTORYINFO = 12;

  private static final int LAYOUT_LAYOUTWORKBENCHVIEW = 13;

  private static final int LAYOUT_WORKBENCHFRAGMENTMAIN = 14;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; sized for the fourteen
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout resource id is put once; a repeated key would overwrite the earlier local number
    // and leave one binding class unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alliance_business, LAYOUT_ACTIVITYALLIANCEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alliance_businessdetailctivity, LAYOUT_ACTIVITYALLIANCEBUSINESSDETAILCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_and_in, LAYOUT_ACTIVITYOUTANDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_record, LAYOUT_ACTIVITYSALERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_detail, LAYOUT_ACTIVITYWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_info, LAYOUT_FRAGMENTBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_info, LAYOUT_FRAGMENTINVENTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_view, LAYOUT_LAYOUTWORKBENCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workbench_fragment_main, LAYOUT_WORKBENCHFRAGMENTMAIN);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.activity_store gives local
   * number 9, so the view's tag must equal "layout/activity_store_0" and an
   * ActivityStoreBindingImpl wrapping the view is returned. A layout id not in the table yields 0,
   * and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLIANCEBUSINESS: {
          // The tag is compared with equals against a String literal, so a non-String tag or any
          // other suffix falls through to the IllegalArgumentException below.
          if ("layout/activity_alliance_business_0".equals(tag)) {
            return new ActivityAllianceBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alliance_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLIANCEBUSINESSDETAILCTIVITY: {
          if ("layout/activity_alliance_businessdetailctivity_0".equals(tag)) {
            return new ActivityAllianceBusinessdetailctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alliance_businessdetailctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTANDIN: {
          if ("layout/activity_out_and_in_0".equals(tag)) {
            return new ActivityOutAndInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_out_and_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALERECORD: {
          if ("layout/activity_sale_record_0".equals(tag)) {
            return new ActivitySaleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERDETAIL: {
          if ("layout/activity_water_detail_0".equals(tag)) {
            return new ActivityWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSINFO: {
          if ("layout/fragment_business_info_0".equals(tag)) {
            return new FragmentBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYINFO: {
          if ("layout/fragment_inventory_info_0".equals(tag)) {
            return new FragmentInventoryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKBENCHVIEW: {
          if ("layout/layout_workbench_view_0".equals(tag)) {
            return new LayoutWorkbenchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_workbench_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHFRAGMENTMAIN: {
          if ("layout/workbench_fragment_main_0".equals(tag)) {
            return new WorkbenchFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views, where the tag is read from the first view
   * only. A null or empty array returns null before any lookup. The switch has no cases, so after
   * the tag check this method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/activity_mine_0" gives
   * R.layout.activity_mine. Null or an unknown tag gives 0, the same miss value
   * INTERNAL_LAYOUT_ID_LOOKUP uses; the null check below guards the unboxing, since HashMap.get
   * returns null for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id: 0 gives "_all" and 1 gives "hander". Any other id gives
   * null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new instances on each call: one mapper from the androidx base adapters
   * package and one from com.syrator.garylianglib.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its id-to-name pairs must stay in step with the constants in BR. As a nested static class, its
   * table is filled only when sKeys is first touched.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId. Each key is the same literal that
   * getDataBinder expects for that layout, so renaming a layout means updating both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_alliance_business_0", R.layout.activity_alliance_business);
      sKeys.put("layout/activity_alliance_businessdetailctivity_0", R.layout.activity_alliance_businessdetailctivity);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_inventory_0", R.layout.activity_inventory);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_out_and_in_0", R.layout.activity_out_and_in);
      sKeys.put("layout/activity_sale_record_0", R.layout.activity_sale_record);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_water_detail_0", R.layout.activity_water_detail);
      sKeys.put("layout/fragment_business_info_0", R.layout.fragment_business_info);
      sKeys.put("layout/fragment_inventory_info_0", R.layout.fragment_inventory_info);
      sKeys.put("layout/layout_workbench_view_0", R.layout.layout_workbench_view);
      sKeys.put("layout/workbench_fragment_main_0", R.layout.workbench_fragment_main);
    }
  }
}
