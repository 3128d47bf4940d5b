/*
 * Shows a swipeable full-screen gallery of images given as a string list extra, opening at a
 * chosen index with an "n/total" counter and an optional tip bar. init reads the extras, initView
 * builds the ViewPager from them, and the inner pager adapter creates each page with Glide loading
 * into a zoomable PhotoView. The activity registers a weak reference to itself with ActivityStack
 * on creation and removes that same reference in finish.
 */
package com.zenvilix.drill.module_mine.ui.activity.pic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.databinding.ActivityPicBinding;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/ui/mine/activity/pic/PicActivity")
public class PicActivity extends DatabingBaseActivity<BaseAction, ActivityPicBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_pic;
    }


    /**
     * Kept as a field so finish removes the same reference object that onCreate added to
     * ActivityStack.
     */
    private WeakReference<AppCompatActivity> mainActivityWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivityWeakReference = new WeakReference<>(this);
        ActivityStack.getInstance().addActivity(mainActivityWeakReference);
        binding(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * Image sources from the "piclis" extra; init calls pic.size() straight away, so the extra has
     * to be present.
     */
    List<String> pic;
    /**
     * Zero-based starting page from the "index" extra, 0 when absent.
     */
    int index=0;
    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        pic=getIntent().getStringArrayListExtra("piclis");
        index=getIntent().getIntExtra("index",0);

        String tip=getIntent().getStringExtra("tip");
        // index + 1 is added as numbers before the string is joined, so index 2 with five images
        // shows "3/5".
        binding.pageTv.setText(index+1+"/"+pic.size());
        // An empty or missing tip hides the whole tip bar.
        if(StringUtil.isNotEmpty(tip)){
            binding.rlTipParent.setVisibility(View.VISIBLE);
            binding.tvTip.setText(tip);
        }else{
            binding.rlTipParent.setVisibility(View.GONE);
        }

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).fullScreen(false).addTag("PicActivity").init();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses pic and index as read in init; the current item is set after the adapter so the
        // pager has pages to move to.
        binding. viewPager.setAdapter(new SamplePagerAdapter());
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the counter adds 1 as in init.
                binding.pageTv.setText((position+1)+"/"+pic.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {


                    }
                });
    }

    boolean isOpen = true;

    @Override
    public void finish() {
        // The close animation is set right after super.finish so it applies to this exit, whether
        // it comes from the back button or a tap on an image.
        super.finish();
        //关闭动画
        this.overridePendingTransition(0, R.anim.activity_close);
        ActivityStack.getInstance().removeActivity(mainActivityWeakReference);
    }

    @Override
    protected BaseAction initAction() {
        return null;
    }

    @Override
    public void initEventRespone() {

    }


    /**
     * Builds one page per entry in pic; each page is a RelativeLayout holding the image view and a
     * centred progress spinner.
     */
    public class
            SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pic.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RelativeLayout relativeLayout=new RelativeLayout(container.getContext());
            relativeLayout.setGravity(Gravity.CENTER);
            ProgressBar progressBar=new ProgressBar(container.getContext());
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            progressBar.setLayoutParams(params);
            // Both listener callbacks only hide the spinner and return false, so Glide still
            // handles the result into the PhotoView itself; the black placeholder shows until
            // then.
            GlideApp.with(container.getContext()).load(pic.get(position)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(new ColorDrawable(Color.BLACK)).into(photoView);
            // Tapping the image closes the viewer, as the back button does.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page view is added to the pager and also returned as its key, which
            // isViewFromObject and destroyItem rely on.
            container.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.addView(photoView);
            relativeLayout.addView(progressBar);

            return relativeLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }
    }
}
