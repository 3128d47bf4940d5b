/*
 * Hosts the home screen: a search box above a two-tab pager of HomeContentFragment lists. initView
 * creates one content fragment per title and keeps the selected page in index. Pressing the
 * keyboard search action with non-empty text refreshes the selected tab. Content fragments read
 * the query back from the public etKey field, which init assigns.
 */
package com.zenvilix.drill.module_home.ui.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.zenvilix.drill.module_home.R;
import com.zenvilix.drill.module_home.actions.HomeAction;
import com.zenvilix.drill.module_home.databinding.HomeFragmentMainBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class HomeMainFragment extends BaseLazyFragment<HomeAction, HomeFragmentMainBinding> {

    //tab数据集合
    private String[] mTitles = {"推荐", "视频"};
    /**
     * Selected page, updated by onPageSelected; it starts at 0, the first tab.
     */
    private int index;
    private ArrayList<Fragment> fragments;

    /**
     * Read by HomeContentFragment.getDataCall; it stays null until init runs.
     */
    public EditText etKey;

    public HomeMainFragment() {
        fragments = new ArrayList<>();
    }

    /**
     * 绑定Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an RxAppCompatActivity or this cast throws.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    /**
     * 服务器交互事件处理的地方
     */
    @Override
    public void initEventRespone() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    @Override
    public void init(View view) {
        View toplayout = view.findViewById(R.id.top_view);
        ImmersionBar.with(getActivity()).keyboardEnable(true).statusBarDarkFont(true, 0.2f);
        // Uses top_view as the status bar placeholder under the immersive bar.
        ImmersionBar.setStatusBarView(getActivity(), toplayout);
        etKey = binding.etKey;
    }

    /**
     * 说明:此方法是在Fragment变成用户不可见时候调用
     */
    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        GSYVideoManager.onPause();
    }

    @Override
    protected void initView() {
        super.initView();

        for (int i = 0; i < mTitles.length; i++) {
            // i + 1 gives the tabs types 1 and 2, which each content fragment uses as its request
            // type and event key suffix.
            fragments.add(HomeContentFragment.newInstance(i + 1));
        }
        binding.viewpage.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        binding.commonTabLayout.setViewPager(binding.viewpage, mTitles);

        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Keeps the tab strip in step when the user swipes pages.
                binding.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("信息", StringUtil.isNotEmpty(binding.etKey.getText().toString())+"-->" );
                // Both non-empty text and the search action are required, so clearing the box does
                // not reload. Returning false leaves the event to the default editor handling.
                if (StringUtil.isNotEmpty(binding.etKey.getText().toString())) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索关键词
                        ((HomeContentFragment) fragments.get(index)).refresh(true, binding.etKey.getText().toString());
                    }
                }
                return false;
            }
        });


    }


}
