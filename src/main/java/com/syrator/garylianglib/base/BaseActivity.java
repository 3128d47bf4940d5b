/*
 * Base for screens: onCreate stores the activity as both context and activity and creates its
 * ImmersionBar, and helpers show tip dialogs, toasts, the soft keyboard, permission requests and
 * LiveBus subscriptions. One tipDialog field is shared by loadDialog, loadDiss and loadError, so
 * each new dialog takes over the reference. A main-thread handler closes failure tips after a
 * delay and is emptied in onDestroy.
 */
package com.syrator.garylianglib.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.lifecycle.MutableLiveData;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.util.BackListener;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * activity 基类
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /*** 上下文对象 */
    public Context mContext;
    /*** Activity对象 */
    public RxAppCompatActivity mActivity;
    /*** 当前的状态栏样式 */
    protected ImmersionBar mImmersionBar;

    public QMUITipDialog tipDialog = null;
    /*** 返回键监听（全屏视频等） */
    protected BackListener backListener;
    /*** 关闭时是否播放退出动画 */
    protected boolean isNeedAnim = true;
    /*** 是否还需检查权限（每次启动检查一次） */
    protected boolean isNeedCheck = true;
    /*** 延时关闭提示框（关闭界面时取消） */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /*** 主页需要的权限：定位（门店、导航）、存储（更新下载、图片） */
    protected String[] needPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields stay null until this class's onCreate has run, so subclasses must call
        // super.onCreate before using them.
        mContext = this;
        mActivity = this;
        mImmersionBar = ImmersionBar.with(this);
    }

    /*** 布局 */
    public abstract int intiLayout();

    /*** 初始化titlebar */
    public abstract void initTitlebar();

    /*** 初始化视图 */
    public abstract void initView();

    /*** 初始化 */
    protected void init() {
    }

    /**
     * 类型强转
     */
    public <E extends View> E $(@IdRes int id) {
        // Unchecked cast to whatever type the call site expects; a wrong type fails with
        // ClassCastException there, and an unknown id gives null.
        return (E) findViewById(id);
    }

    /**
     * 申请尚未授予的权限
     */
    protected void checkPermissions(String... permissions) {
        // Cleared even if the user refuses, so a later isNeedCheck test reads false.
        isNeedCheck = false;
        // PermissionUtils keeps a weak static reference to this activity, which isGranted and
        // request both read, so init must come first.
        PermissionUtils.init(this);
        // Asks only when at least one permission is missing; no callback is set, so the outcome is
        // not reported back here.
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils.permission(permissions).request();
        }
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * 加载弹窗
     */
    public void loadDialog(Context context) {
        // Returns while any tip is showing, the failure tip included, so repeated calls never
        // stack dialogs.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    /**
     * 取消加载弹窗
     */
    public void loadDiss() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 加载失败提示，2 秒后关闭
     */
    public void loadError(Context context, String condition) {
        // Hides the current dialog first, since the field is about to be overwritten and the old
        // dialog could no longer be reached.
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(condition)
                .create();
        tipDialog.show();
        // The callback reads tipDialog when it fires 2000 ms later, so it closes whatever dialog
        // the field holds at that moment.
        handler.postDelayed(this::loadDiss, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed dismissals so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected void showTipToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void showTipToast(int msgRes) {
        ToastUtils.show(getString(msgRes));
    }

    protected void showNormalToast(String msg) {
        CusBgToast.normal(msg);
    }

    /*** 隐藏软键盘 */
    public void hideInput() {
        // Without a focused view there is no window token, so the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*** 弹出软键盘 */
    public void showInput(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void finish() {
        // overridePendingTransition takes effect only when called after finish.
        super.finish();
        if (isNeedAnim) {
            overridePendingTransition(R.anim.activity_stay, R.anim.activity_exit);
        }
    }

    /**
     * 加载json文件数据
     */
    public void loadJson(Object tValue) {
    }

    /**
     * 数据订阅
     */
    protected <T> MutableLiveData<T> registerObserver(Object key, Class<T> tClass) {
        // Delegates to the default LiveBus with a null second argument; the returned LiveData is
        // typed by tClass.
        return LiveBus.getDefault().subscribe(key, null, tClass);
    }
}
