/*
 * Activity reached through the router path shown, hosting a ViewPager whose single page is the
 * HomeMainFragment created in findView. onCreate registers the activity in ActivityStack, sets the
 * layout and injects router arguments. It then builds the pager, so findView runs only after the
 * content view exists. The back key is intercepted while HomeContentFragment reports full-screen
 * video and a backListener is present.
 */
package com.zenvilix.drill.module_home.splash;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.ui.fragment.HomeContentFragment;
import com.zenvilix.drill.module_home.ui.fragment.HomeMainFragment;

import java.lang.ref.WeakReference;

@Route(path = "/module_home/ui/MainActivity")
public class HomeMainActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private HomeMainFragment fragment;

    @Override
    public int intiLayout() {
        return R.layout.debug_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack receives only a weak reference to this activity.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());

        ARouter.getInstance().inject(HomeMainActivity.this);

        findView();
    }

    private void findView() {
        viewPager = $(R.id.my_pager);

        // 设置适配器
        fragmentManager = getSupportFragmentManager();

        // One fragment instance is created here and the adapter returns it for every position.
        fragment = new HomeMainFragment();

        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    /**
     * 全屏视频时返回键退出全屏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All three conditions must hold; returning true consumes the key so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && HomeContentFragment.isFull && backListener != null) {
            backListener.onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty: all view setup is done in findView, called from onCreate.
     */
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
            // Returns the same fragment for any position; with a count of 1 only position 0 is
            // requested.
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
