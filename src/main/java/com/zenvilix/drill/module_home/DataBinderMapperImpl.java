/*
 * Maps this module's layout resource ids to their data-binding classes. getDataBinder first turns
 * a resource id into a small internal constant, then requires the root view's tag to equal that
 * layout's expected tag string before it constructs the binding. getLayoutId does the reverse,
 * from tag to resource id, and convertBrIdToString turns variable ids back into names.
 * collectDependencies returns the mappers of two libraries, where other layouts can be resolved.
 */
package com.zenvilix.drill.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvilix.drill.module_home.databinding.ActivityCommentBindingImpl;
import com.zenvilix.drill.module_home.databinding.ActivityNewsDetailBindingImpl;
import com.zenvilix.drill.module_home.databinding.HomeFragmentContentBindingImpl;
import com.zenvilix.drill.module_home.databinding.HomeFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCOMMENT = 1;

    private static final int LAYOUT_ACTIVITYNEWSDETAIL = 2;

    private static final int LAYOUT_HOMEFRAGMENTCONTENT = 3;

    private static final int LAYOUT_HOMEFRAGMENTMAIN = 4;

    /**
     * SparseIntArray.get returns 0 for unknown ids, which is why the constants start at 1 and the
     * callers test for a value greater than 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.module_home.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.module_home.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.module_home.R.layout.home_fragment_content, LAYOUT_HOMEFRAGMENTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvilix.drill.module_home.R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout that does not belong to this module yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root view of a known layout fails with a RuntimeException rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMENT: {
                    // The tag must match exactly; a known layout whose tag differs throws an
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_comment_0".equals(tag)) {
                        return new ActivityCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWSDETAIL: {
                    if ("layout/activity_news_detail_0".equals(tag)) {
                        return new ActivityNewsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENTCONTENT: {
                    if ("layout/home_fragment_content_0".equals(tag)) {
                        return new HomeFragmentContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_content is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENTMAIN: {
                    if ("layout/home_fragment_main_0".equals(tag)) {
                        return new HomeFragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty views array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws, and
            // in every other case the method returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids that are not in InnerBrLookup, such as 2 or higher, give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the two mappers added below; the list keeps them in the order they
        // are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
        return result;
    }

    private static class  InnerBrLookup {
        /**
         * Names for BR ids 0 and 1, matching the constants in BR. The nested class is initialised
         * only when convertBrIdToString first touches it.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "hander");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder compares against, so a tag and its
         * resource id must be changed together in both tables.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_comment_0", com.zenvilix.drill.module_home.R.layout.activity_comment);
            sKeys.put("layout/activity_news_detail_0", com.zenvilix.drill.module_home.R.layout.activity_news_detail);
            sKeys.put("layout/home_fragment_content_0", com.zenvilix.drill.module_home.R.layout.home_fragment_content);
            sKeys.put("layout/home_fragment_main_0", com.zenvilix.drill.module_home.R.layout.home_fragment_main);
        }
    }
}
