/*
 * Standalone host screen for the user module. It registers itself on the activity stack, inflates
 * a layout containing a ViewPager, and shows a single UserMainFragment through a one-page adapter.
 */
package com.zenvilix.drill.module_user.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_user.R;
import com.zenvilix.drill.module_user.ui.fragment.UserMainFragment;

import java.lang.ref.WeakReference;

@Route(path = "/module_user/ui/mine/activity/UserMainActivity")
public class UserMainActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private UserMainFragment fragment;

    @Override
    public int intiLayout() {
        return R.layout.debug_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a weak reference so that the stack can track this activity without keeping it alive
        // after destruction.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());

        // Injection runs before findView; this class declares no fields for injection to fill.
        ARouter.getInstance().inject(UserMainActivity.this);

        findView();
    }

    private void findView() {
        viewPager = $(R.id.my_pager);

        // 设置适配器
        fragmentManager = getSupportFragmentManager();

        // Created once per activity instance; the adapter returns this same object and never
        // builds a new one.
        fragment = new UserMainFragment();

        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is ignored; with getCount at 1 only position 0 is ever requested.
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
