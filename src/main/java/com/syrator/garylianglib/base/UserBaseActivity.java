/*
 * Builds activities that use a plain content view with ViewUtils injection, plus a small switcher
 * between loading, failed, empty and content layouts. binding sets the layout, creates the
 * presenter and runs the title bar and init hooks, attaching the presenter only afterwards.
 * initStateView stores five views in fixed slots, and loadStatusView maps a state number to a
 * visibility pattern that setVisOrDis applies. attachBaseContext can rewrap the context with a
 * stored language, and finish and onDestroy release the presenter.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class UserBaseActivity<P extends BaseAction> extends BaseActivity
        implements BaseAction.NoLoginListener, com.garyliang.retrofitnet.lib.listener.callback.BaseView {
    protected P baseAction;
    protected QMUILoadingView baseProgressLoading;
    protected ImageView baseIvPlaceholderImage;
    protected TextView baseTvPlaceholderTip;
    /**
     * Slots: 0 content group, 1 placeholder group, 2 progress, 3 placeholder image, 4 tip text;
     * null slots are skipped.
     */
    View[] viewLis = new View[5];

    protected void binding(RxAppCompatActivity mActivity) {
        setContentView(intiLayout());
        // Runs after setContentView, so the layout views already exist when inject is called.
        ViewUtils.inject(mActivity);

        this.mContext = mActivity;
        this.mActivity = mActivity;
        this.baseAction = initAction();
        initTitlebar();//初始化 titlebar
        init();
        initView();
        // The presenter is attached only after init and initView, so those hooks run before it has
        // this activity as its view.
        if (baseAction != null) {
            this.baseAction.attachView(this);
            this.baseAction.setNoLoginListener(this);
        }
    }

    /*** 初始化Presenter */
    protected abstract P initAction();

    @Override
    public void onShowLoadingView() {
        loadDialog(mActivity);
    }

    @Override
    public void onShowTipToast(String errorMsg) {
        showTipToast(errorMsg);
    }

    /**********************************SP中国语言与系统语言兼容修改**************************************/
    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }

    /*** 进行语言包装 */
    @Override
    protected void attachBaseContext(Context context) {
        // Only when the application enables language switching, it reads key "language" from the
        // private "language" preferences, default empty, and wraps the context before attaching
        // it.
        if (BaseApplication.getNetApplication().isOpenChangeLanguage()) {
            SharedPreferences sp = context.getSharedPreferences("language", Context.MODE_PRIVATE);
            String lang = sp.getString("language", "");
            context = LanguageUtil.attachBaseContext(context, lang);
        }
        super.attachBaseContext(context);
    }
    /****************************************************************************************/

    @Override
    public void finish() {
        super.finish();
        // The no-login listener is dropped as soon as finish is called.
        if (baseAction != null) {
            this.baseAction.setNoLoginListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and then detaches the view; both steps are skipped when initAction returned
        // null.
        if (baseAction != null) {
            this.baseAction.unregister();
            this.baseAction.dettachView();
        }
    }

    @Override
    public void tologin() {
        // A login expiry here only hides the loading dialog and logs; it clears no preferences and
        // opens no screen.
        loadDiss();
        L.e("xx", "UserBaseActivity 要去登录了，已经过期.....");
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }


    /**
     * *******************************************************************************************************
     * *********************************     状况列表      ***************************************************
     */


    /**
     * 初始化 对应状态下view
     *
     * @param stateGroup           真是的布局
     * @param placeholderGroup     为空时候的view组
     * @param baseProgressLoading  加载中状态
     * @param baseIvPlaceholderImage   空时候图片
     * @param baseTvPlaceholderTip 空时候文字提示
     */
    protected void initStateView(ViewGroup stateGroup, ViewGroup placeholderGroup, QMUILoadingView baseProgressLoading, ImageView baseIvPlaceholderImage, TextView baseTvPlaceholderTip) {
        // The fields keep the placeholder parts for setStatusView, and viewLis keeps all five in
        // slot order for setVisOrDis.
        this.baseProgressLoading = baseProgressLoading;
        this.baseIvPlaceholderImage = baseIvPlaceholderImage;
        this.baseTvPlaceholderTip = baseTvPlaceholderTip;
        viewLis[0] = stateGroup;
        viewLis[1] = placeholderGroup;
        viewLis[2] = baseProgressLoading;
        viewLis[3] = this.baseIvPlaceholderImage;
        viewLis[4] = this.baseTvPlaceholderTip;
    }


    /**
     * 显示状态view
     *
     * @param states
     */
    protected void loadStatusView(int states) {

        // State 0 shows the placeholder group with the progress view; 1 and 3 show the placeholder
        // group with image and tip; 2 shows only the content group; any other value leaves
        // visibility unchanged.
        switch (states) {
            case 0:
                //请求中
                setVisOrDis(new boolean[]{false, true, true, false, false});
                break;
            case 1:
                //失败
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
            case 3:
                //数据为空
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
            case 2:
                //请求成功，显示一线数据
                setVisOrDis(new boolean[]{true, false, false, false, false});
                break;
        }
    }

    /**
     * 初始化状态展示view
     *
     * @param view
     */
    private void initStateView(View view) {
        // Looks up the three views by id but does not fill viewLis, so loadStatusView still uses
        // whatever the public initStateView stored.
        baseIvPlaceholderImage = view.findViewById(R.id.iv_placeholder_image);
        baseTvPlaceholderTip = view.findViewById(R.id.tv_placeholder_tip);
        baseProgressLoading = view.findViewById(R.id.progress_loading);
    }

    /**
     * 设置图片和文字
     *
     * @param imgRes
     * @param text
     */
    protected void setStatusView(@DrawableRes int imgRes, @Nullable String text) {
        // Returns when no placeholder image is set yet; an image of -1 keeps the current image,
        // and null text keeps the current tip.
        if (baseIvPlaceholderImage == null) {
            return;
        }
        if (imgRes != -1) {
            baseIvPlaceholderImage.setImageResource(imgRes);
        }
        if (text != null) {
            baseTvPlaceholderTip.setText(text);
        }
    }

    /**
     * 设置状态view 是否隐藏
     *
     * @param group
     */
    private void setVisOrDis(boolean[] group) {
        // Walks the flags by index into viewLis, e.g. {true,false,false,false,false} makes slot 0
        // VISIBLE and the rest GONE; GONE also frees their layout space.
        for (int i = 0; i < group.length; i++) {
            if (viewLis[i] != null) {
                viewLis[i].setVisibility(group[i] == true ? View.VISIBLE : View.GONE);
            }
        }

    }
}
