/*
 * Maps this module's layout resource ids to their binding classes. A layout id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * equal "layout/<name>_0" before the matching binding is built. The reverse tag-to-layout table
 * and the variable-id names sit in two nested lookup classes. collectDependencies lists the
 * mappers of the base adapters and the shared library for layouts outside this table.
 */
package com.zenvilix.drill.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_user.databinding.ActivityAddUser2BindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityColorBlindnessBindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityDisinhibitionBindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityPhysicalExaminationBindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityTelephotoCamereBindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityTrainDataBindingImpl;
import com.zenvilix.drill.module_user.databinding.ActivityVisionTestBindingImpl;
import com.zenvilix.drill.module_user.databinding.UserFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 8. 0 is left free because SparseIntArray.get returns 0 for a
   * missing key.
   */
  private static final int LAYOUT_ACTIVITYADDUSER2 = 1;

  private static final int LAYOUT_ACTIVITYCOLORBLINDNESS = 2;

  private static final int LAYOUT_ACTIVITYDISINHIBITION = 3;

  private static final int LAYOUT_ACTIVITYPHYSICALEXAMINATION = 4;

  private static final int LAYOUT_ACTIVITYTELEPHOTOCAMERE = 5;

  private static final int LAYOUT_ACTIVITYTRAINDATA = 6;

  private static final int LAYOUT_ACTIVITYVISIONTEST = 7;

  private static final int LAYOUT_USERFRAGMENTMAIN = 8;

  /**
   * Sized for the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user2, LAYOUT_ACTIVITYADDUSER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_blindness, LAYOUT_ACTIVITYCOLORBLINDNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disinhibition, LAYOUT_ACTIVITYDISINHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physical_examination, LAYOUT_ACTIVITYPHYSICALEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephoto_camere, LAYOUT_ACTIVITYTELEPHOTOCAMERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_data, LAYOUT_ACTIVITYTRAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vision_test, LAYOUT_ACTIVITYVISIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_main, LAYOUT_USERFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table gives 0, skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDUSER2: {
          // Only the exact "_0" tag is accepted. Any other tag for a known layout throws, naming
          // the layout and the tag received.
          if ("layout/activity_add_user2_0".equals(tag)) {
            return new ActivityAddUser2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_user2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORBLINDNESS: {
          if ("layout/activity_color_blindness_0".equals(tag)) {
            return new ActivityColorBlindnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_blindness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISINHIBITION: {
          if ("layout/activity_disinhibition_0".equals(tag)) {
            return new ActivityDisinhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disinhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSICALEXAMINATION: {
          if ("layout/activity_physical_examination_0".equals(tag)) {
            return new ActivityPhysicalExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHOTOCAMERE: {
          if ("layout/activity_telephoto_camere_0".equals(tag)) {
            return new ActivityTelephotoCamereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephoto_camere is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINDATA: {
          if ("layout/activity_train_data_0".equals(tag)) {
            return new ActivityTrainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISIONTEST: {
          if ("layout/activity_vision_test_0".equals(tag)) {
            return new ActivityVisionTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vision_test is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMAIN: {
          if ("layout/user_fragment_main_0".equals(tag)) {
            return new UserFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this table does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse lookup: "layout/activity_train_data_0" gives R.layout.activity_train_data.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the two mappers listed here: the base adapters and the shared library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "_0" tags that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_add_user2_0", R.layout.activity_add_user2);
      sKeys.put("layout/activity_color_blindness_0", R.layout.activity_color_blindness);
      sKeys.put("layout/activity_disinhibition_0", R.layout.activity_disinhibition);
      sKeys.put("layout/activity_physical_examination_0", R.layout.activity_physical_examination);
      sKeys.put("layout/activity_telephoto_camere_0", R.layout.activity_telephoto_camere);
      sKeys.put("layout/activity_train_data_0", R.layout.activity_train_data);
      sKeys.put("layout/activity_vision_test_0", R.layout.activity_vision_test);
      sKeys.put("layout/user_fragment_main_0", R.layout.user_fragment_main);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity is 3, but only two names are stored, matching the two ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }
}
