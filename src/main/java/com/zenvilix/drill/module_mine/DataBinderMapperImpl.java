/*
 * Maps this module's layout resource ids and root-view tags to the binding classes for its 34
 * layouts, for the Android data binding runtime to call. A static table first turns each R.layout
 * id into a dense local number from 1 to 34. getDataBinder then switches on that number, checks
 * the root view's tag against the one exact string expected for that layout, and constructs the
 * matching binding. getLayoutId runs the other way, from tag string to R.layout id, and
 * convertBrIdToString turns binding variable ids into names through a small table.
 * collectDependencies returns the mappers of two other libraries, and every table is static,
 * filled once when its class initialises and only read afterwards.
 */
package com.zenvilix.drill.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_mine.databinding.ActivityActAppointBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityActAppointDetailBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointDetailBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointRecordBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointSuccessBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAppointTypeBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityAuthenticateBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityCheckUpdateBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityCollectionBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityDistributorInfoBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityEnterBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityEnterInfoBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityFindPwd1BindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityFindPwd2BindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityLoginBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityMsgBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityNewPwdBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityPicBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityRegisterBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityReportDetailBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityReportUploadBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivitySettingBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityShareActivityBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityStoreServiceBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivitySubmitSuccessBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivitySuccessBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityUploadReportBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityUserInfoBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityUserInfoUpdateBindingImpl;
import com.zenvilix.drill.module_mine.databinding.ActivityWebBindingImpl;
import com.zenvilix.drill.module_mine.databinding.FragmentMsgBindingImpl;
import com.zenvilix.drill.module_mine.databinding.MineFragmentDistributorBindingImpl;
import com.zenvilix.drill.module_mine.databinding.MineFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, because every method reads only static tables, so any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 34 in the order the layouts are listed. None is 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout
   * this module does not own.
   */
  private static final int LAYOUT_ACTIVITYACTAPPOINT = 1;

  private static final int LAYOUT_ACTIVITYACTAPPOINTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPOINT = 3;

  /**
   * LAYOUT_ACTIVITYAPPOINTDETAIL (4) and LAYOUT_ACTIVITYACTAPPOINTDETAIL (2) belong to separate
   * layouts. Any added layout must get its own unused number, plus a matching table entry, switch
   * case and tag entry.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTRECORD = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTTYPE = 7;

  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 8;

  private static final int LAYOUT_ACTIVITYCHECKUPDATE = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYDISTRIBUTORINFO = 11;

  private static final int LAYOUT_ACTIVITYENTER = 12;

  private static final int LAYOUT_ACTIVITYENTERINFO = 13;

  /**
   * The two find_pwd layouts get neighbouring numbers, 14 and 15, and are told apart only by their
   * resource ids, tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYFINDPWD1 = 14;

  private static final int LAYOUT_ACTIVITYFINDPWD2 = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMSG = 17;

  private static final int LAYOUT_ACTIVITYNEWPWD = 18;

  private static final int LAYOUT_ACTIVITYPIC = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYREPORTUPLOAD = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSHAREACTIVITY = 24;

  private static final int LAYOUT_ACTIVITYSTORESERVICE = 25;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYSUCCESS = 27;

  private static final int LAYOUT_ACTIVITYUPLOADREPORT = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYUSERINFOUPDATE = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  private static final int LAYOUT_FRAGMENTMSG = 32;

  private static final int LAYOUT_MINEFRAGMENTDISTRIBUTOR = 33;

  /**
   * 34 is the highest local number and matches the initial capacities of both lookup tables. Those
   * capacities are only starting sizes that grow if exceeded, so it is the entries that must be
   * kept in step.
   */
  private static final int LAYOUT_MINEFRAGMENTMAIN = 34;

  /**
   * Keys are the real R.layout resource ids and values are the local numbers above. This table is
   * the only bridge between the two, so a layout missing here is never bound by this mapper, even
   * if the switch has a case for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout with its own constant. Two puts for the same R.layout id would
    // keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_appoint, LAYOUT_ACTIVITYACTAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_appoint_detail, LAYOUT_ACTIVITYACTAPPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint, LAYOUT_ACTIVITYAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_detail, LAYOUT_ACTIVITYAPPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_record, LAYOUT_ACTIVITYAPPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_success, LAYOUT_ACTIVITYAPPOINTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_type, LAYOUT_ACTIVITYAPPOINTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_update, LAYOUT_ACTIVITYCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distributor_info, LAYOUT_ACTIVITYDISTRIBUTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_info, LAYOUT_ACTIVITYENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd1, LAYOUT_ACTIVITYFINDPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd2, LAYOUT_ACTIVITYFINDPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pwd, LAYOUT_ACTIVITYNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_upload, LAYOUT_ACTIVITYREPORTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_activity, LAYOUT_ACTIVITYSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_service, LAYOUT_ACTIVITYSTORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_report, LAYOUT_ACTIVITYUPLOADREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_update, LAYOUT_ACTIVITYUSERINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_distributor, LAYOUT_MINEFRAGMENTDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.activity_login looks up to
   * 16, the switch reaches LAYOUT_ACTIVITYLOGIN, the tag "layout/activity_login_0" matches, and a
   * new ActivityLoginBindingImpl is built over the view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an id not in the table, such as a layout from another module. That value
    // skips the switch and the method returns null, leaving such layouts to other mappers like
    // those from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A view whose tag is null fails at once with a
      // RuntimeException rather than the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so both case and suffix
      // must match. The exception message includes the received tag, which shows which mismatch
      // occurred.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTAPPOINT: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // String, simply fails the test and falls through to the throw without a
          // NullPointerException.
          if ("layout/activity_act_appoint_0".equals(tag)) {
            return new ActivityActAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTAPPOINTDETAIL: {
          if ("layout/activity_act_appoint_detail_0".equals(tag)) {
            return new ActivityActAppointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_appoint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINT: {
          if ("layout/activity_appoint_0".equals(tag)) {
            return new ActivityAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint is invalid. Received: " + tag);
        }
        // This case is separate from the act_appoint_detail case above. A view tagged
        // "layout/activity_act_appoint_detail_0" but passed with R.layout.activity_appoint_detail
        // reaches this case and throws.
        case  LAYOUT_ACTIVITYAPPOINTDETAIL: {
          if ("layout/activity_appoint_detail_0".equals(tag)) {
            return new ActivityAppointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTRECORD: {
          if ("layout/activity_appoint_record_0".equals(tag)) {
            return new ActivityAppointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTSUCCESS: {
          if ("layout/activity_appoint_success_0".equals(tag)) {
            return new ActivityAppointSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTTYPE: {
          if ("layout/activity_appoint_type_0".equals(tag)) {
            return new ActivityAppointTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATE: {
          if ("layout/activity_authenticate_0".equals(tag)) {
            return new ActivityAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPDATE: {
          if ("layout/activity_check_update_0".equals(tag)) {
            return new ActivityCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTORINFO: {
          if ("layout/activity_distributor_info_0".equals(tag)) {
            return new ActivityDistributorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distributor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTER: {
          if ("layout/activity_enter_0".equals(tag)) {
            return new ActivityEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERINFO: {
          if ("layout/activity_enter_info_0".equals(tag)) {
            return new ActivityEnterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_info is invalid. Received: " + tag);
        }
        // Tags for the two find_pwd layouts differ only in the digit before "_0". Swapping the two
        // views' tags makes each case throw instead of building the other binding.
        case  LAYOUT_ACTIVITYFINDPWD1: {
          if ("layout/activity_find_pwd1_0".equals(tag)) {
            return new ActivityFindPwd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD2: {
          if ("layout/activity_find_pwd2_0".equals(tag)) {
            return new ActivityFindPwd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The layouts activity_msg and fragment_msg share a stem but have separate numbers (17 and
        // 32), tags and binding classes. A tag from one is rejected by the other's case.
        case  LAYOUT_ACTIVITYMSG: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPWD: {
          if ("layout/activity_new_pwd_0".equals(tag)) {
            return new ActivityNewPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIC: {
          if ("layout/activity_pic_0".equals(tag)) {
            return new ActivityPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTUPLOAD: {
          if ("layout/activity_report_upload_0".equals(tag)) {
            return new ActivityReportUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREACTIVITY: {
          if ("layout/activity_share_activity_0".equals(tag)) {
            return new ActivityShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESERVICE: {
          if ("layout/activity_store_service_0".equals(tag)) {
            return new ActivityStoreServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADREPORT: {
          if ("layout/activity_upload_report_0".equals(tag)) {
            return new ActivityUploadReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOUPDATE: {
          if ("layout/activity_user_info_update_0".equals(tag)) {
            return new ActivityUserInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same path as activity layouts, because nothing in this
        // method treats the two kinds differently.
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTDISTRIBUTOR: {
          if ("layout/mine_fragment_distributor_0".equals(tag)) {
            return new MineFragmentDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_distributor is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, so a local number outside 1 to 34
        // would fall through to null, which the table as filled above never produces.
        case  LAYOUT_MINEFRAGMENTMAIN: {
          if ("layout/mine_fragment_main_0".equals(tag)) {
            return new MineFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module. Every known layout either returns
    // a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and it also returns null for
   * any layout id. For a layout this module knows, it still requires the first view to carry a tag
   * and throws the same RuntimeException when it does not. No layout here gets a binding through
   * this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, returning 0 for a null or unknown tag. For
   * example, "layout/activity_web_0" yields R.layout.activity_web, while "layout/activity_web_1"
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup triggers its class initialisation. Its table is
    // therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Unboxing a missing entry directly would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all", id 1 gives "hander", and any
   * other id gives null, which is what SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup, in the same lazy way InnerLayoutIdLookup is
    // initialised on its first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries this module depends on: the androidx base adapters and one
   * other library's own mapper. This lets layouts and variable ids defined there be resolved
   * alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries. A new list and new mapper instances are created
    // on every call, so callers may keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names in a nested class, so the table is filled only when
   * convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * 3 is only an initial size. Two entries are put, and the keys 0 and 1 are the only ids that
     * resolve to a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // Both keys are stored as plain literals. A variable id with no entry here makes
      // convertBrIdToString return null, not an error.
      sKeys.put(1, "hander");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Its strings must stay identical to
   * those tested in the getDataBinder switch, or getLayoutId and getDataBinder will disagree about
   * the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to the 34 layouts, the same count as INTERNAL_LAYOUT_ID_LOOKUP, with one key per local
     * layout number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key ends in "_0", the same single form that getDataBinder accepts. A tag with any
      // other suffix maps to nothing here, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_act_appoint_0", R.layout.activity_act_appoint);
      sKeys.put("layout/activity_act_appoint_detail_0", R.layout.activity_act_appoint_detail);
      sKeys.put("layout/activity_appoint_0", R.layout.activity_appoint);
      // This key and the act_appoint_detail key above map to different R.layout ids, matching the
      // separate local numbers 4 and 2.
      sKeys.put("layout/activity_appoint_detail_0", R.layout.activity_appoint_detail);
      sKeys.put("layout/activity_appoint_record_0", R.layout.activity_appoint_record);
      sKeys.put("layout/activity_appoint_success_0", R.layout.activity_appoint_success);
      sKeys.put("layout/activity_appoint_type_0", R.layout.activity_appoint_type);
      sKeys.put("layout/activity_authenticate_0", R.layout.activity_authenticate);
      sKeys.put("layout/activity_check_update_0", R.layout.activity_check_update);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_distributor_info_0", R.layout.activity_distributor_info);
      sKeys.put("layout/activity_enter_0", R.layout.activity_enter);
      sKeys.put("layout/activity_enter_info_0", R.layout.activity_enter_info);
      sKeys.put("layout/activity_find_pwd1_0", R.layout.activity_find_pwd1);
      sKeys.put("layout/activity_find_pwd2_0", R.layout.activity_find_pwd2);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_new_pwd_0", R.layout.activity_new_pwd);
      sKeys.put("layout/activity_pic_0", R.layout.activity_pic);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_upload_0", R.layout.activity_report_upload);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_activity_0", R.layout.activity_share_activity);
      sKeys.put("layout/activity_store_service_0", R.layout.activity_store_service);
      sKeys.put("layout/activity_submit_success_0", R.layout.activity_submit_success);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_upload_report_0", R.layout.activity_upload_report);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_update_0", R.layout.activity_user_info_update);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/mine_fragment_distributor_0", R.layout.mine_fragment_distributor);
      // This is the last entry, making 34 keys, one for each case of the getDataBinder switch and
      // each entry of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/mine_fragment_main_0", R.layout.mine_fragment_main);
    }
  }
}
