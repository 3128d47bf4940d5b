/*
 * Shows the workbench home screen by hosting one WorkbenchMainFragment inside a ViewPager.
 * onCreate registers the activity with ActivityStack, sets the layout, injects routing arguments
 * and then calls findView. findView builds the fragment and attaches a pager adapter whose only
 * page is that fragment. The splash activity routes here once its countdown completes.
 */
package com.zenvilix.drill.module_workbench.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_workbench.R;
import com.zenvilix.drill.module_workbench.ui.fragment.WorkbenchMainFragment;

import java.lang.ref.WeakReference;

@Route(path = "/module_workbench/ui/mine/activity/WorkbenchMainActivity")
public class WorkbenchMainActivity extends BaseActivity {
    private FragmentManager fragmentManager;
    private WorkbenchMainFragment fragment;
    private ViewPager viewPager;

    @Override
    public int intiLayout() {
        return R.layout.debug_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        findView();
    }

    private void findView() {
        viewPager = $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created once per activity. The adapter hands back this same instance, so it must exist
        // before the adapter is set on the pager.
        fragment = new WorkbenchMainFragment();

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentManager);
        viewPager.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    /**
     * Single-page adapter. getCount is fixed at 1, so getItem is only asked for position 0 and
     * returns the shared fragment field.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
