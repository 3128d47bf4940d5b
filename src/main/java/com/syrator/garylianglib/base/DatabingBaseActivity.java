/*
 * Builds data-bound activities: binding sets the layout through DataBindingUtil, creates the
 * presenter and attaches it before the subclass init hooks run. attachBaseContext can rewrap the
 * context with a stored language. The presenter's listener, registration and view are released in
 * finish and onDestroy.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * databinding activity
 */
public abstract class DatabingBaseActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity
        implements BaseAction.NoLoginListener, com.garyliang.retrofitnet.lib.listener.callback.BaseView {
    protected P baseAction;
    /*** 视图bing */
    protected VM binding;

    protected void binding(RxAppCompatActivity mActivity) {
        // The order is layout and binding, context fields, presenter, event wiring, title bar,
        // presenter attach, then init and initView, so the init hooks already see an attached
        // presenter.
        binding = DataBindingUtil.setContentView(mActivity, intiLayout());
        this.mContext = mActivity;
        this.mActivity = mActivity;
        this.baseAction = initAction();
        initEventRespone();
        initTitlebar();//初始化titlebar
        if (baseAction != null) {
            this.baseAction.attachView(this);
            this.baseAction.setNoLoginListener(this);
        }
        init();
        initView();
    }

    /**********************************SP中国语言与系统语言兼容修改**************************************/
    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }

    /*** 进行语言包装 */
    @Override
    protected void attachBaseContext(Context context) {
        // Only when the application enables language switching, it reads key "language" from the
        // private "language" preferences, default empty, and wraps the context before the
        // framework attaches it.
        if (BaseApplication.getNetApplication().isOpenChangeLanguage()) {
            SharedPreferences sp = context.getSharedPreferences("language", Context.MODE_PRIVATE);
            String lang = sp.getString("language", "");
            context = LanguageUtil.attachBaseContext(context, lang);
        }
        super.attachBaseContext(context);
    }
    /****************************************************************************************/

    /*** 初始化Presenter */
    protected abstract P initAction();

    /*** 初始化事件响应 */
    public abstract void initEventRespone();

    @Override
    public void onShowLoadingView() {
        loadDialog(mActivity);
    }

    @Override
    public void onShowTipToast(String errorMsg) {
        showTipToast(errorMsg);
    }

    @Override
    public void finish() {
        super.finish();
        // The no-login listener is dropped as soon as finish is called; the rest is released in
        // onDestroy.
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
        // Clears stored preferences, opens login by its ARouter path and animates the transition
        // on this activity.
        MySp.cleanAllSp(this);

        ARouter.getInstance()
                .build("/module_mine/ui/activity/login/LoginActivity")
                .navigation();
        overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }

}
