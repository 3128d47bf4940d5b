/*
 * Builds data-bound fragments that inflate their layout once, track lazy visibility for
 * ViewPager-style paging, and give subclasses loading dialogs, toasts, activity navigation and
 * LiveBus events. onCreateView inflates through DataBindingUtil, sets up the status bar and the
 * presenter, then runs initEventRespone, init(view) and initView in that order. onStart, onPause,
 * onResume and setUserVisibleHint feed disPatchFragment, which turns state changes into
 * onFragmentFirst, onFragmentVisble or onFragmentInVisible. The presenter gets this fragment as
 * its view and no-login listener on each resume and loses the listener on pause.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLazyFragment<P extends BaseAction, VM extends ViewDataBinding> extends RxFragment implements BaseAction.NoLoginListener, com.garyliang.retrofitnet.lib.listener.callback.BaseView {

    /**
     * Created on the first inflation only; onResume and onPause check it for null.
     */
    private P presenter;
    /**
     * 上下文对象
     */
    public Context mContext;
    /**
     * Activity对象
     */
    public RxAppCompatActivity mActivity;


    /**
     * Cached for the fragment's life; later onCreateView calls return it without rebinding or
     * rerunning init.
     */
    private View rootView;
    private boolean isViewCreated = false;
    /**
     * Stays true until the first visible dispatch and is set back to true by onDestroyView.
     */
    private boolean mIsFirstVisible = true;
    /**
     * Last state passed to disPatchFragment, used by setUserVisibleHint and onResume to skip
     * dispatches that change nothing.
     */
    private boolean currentVisibleState = false;

    /**
     * 当前的状态栏样式
     */
    protected ImmersionBar mImmersionBar;


    /**
     * Cleared to false on every onStart.
     */
    protected boolean isLogin = false;


    /**
     * The current tip dialog; loadDialog, loadSuccess and loadError replace it and loadDiss hides
     * it.
     */
    public QMUITipDialog tipDialog = null;


    /*** 视图bing */
    protected VM binding;

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; binding, mContext and mActivity are all set in this single
        // pass.
        if (rootView == null) {
            // 初始化上下文对象
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            // Status bar styling is applied to the host activity once, at first inflation.
            mImmersionBar = ImmersionBar.with(getActivity());
            mImmersionBar.init();

            this.mContext = getActivity();
            //初始化Activity扩展组件
            this.mActivity = (RxAppCompatActivity) getActivity();
            if (presenter == null) {
                presenter = createPresenter();
            }
            // The order is fixed: event wiring, then init with the root view, then the no-argument
            // initView hook.
            initEventRespone();
            init(rootView);
            initView();
        }
        // Set on every call so that setUserVisibleHint starts dispatching once a view exists.
        isViewCreated = true;
        return rootView;
    }

    /**
     * Empty no-argument hook; onCreateView calls the abstract init(View), not this one.
     */
    protected void init() {
    }

    /*** 初始化 */
    public abstract void init(View view);

    /*** 初始化Presenter */
    public abstract P createPresenter();

    /*** 初始化事件响应 */
    public abstract void initEventRespone();

    @Override
    public void onShowLoadingView() {
        // The BaseView callbacks only route presenter requests to the loading dialog and toast
        // helpers.
        loadDialog();
    }

    @Override
    public void onShowTipToast(String errorMsg) {
        showTipToast(errorMsg);
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }

    public abstract int getLayoutId();

    /**
     * Empty hook that runs last during the first inflation.
     */
    protected void initView() {
    }

    /**
     * 加载json文件数据
     *
     * @param tValue
     */
    public void loadJson(Object tValue) {
    }

    /**
     * 初始化titlebar
     */
    protected void initTitleBar() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("----->" + isVisibleToUser);
        // Before the view exists only the hint is stored; afterwards only a change from
        // currentVisibleState is dispatched.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        isLogin = false;
        L.e("-----> onStart");
        // Dispatches visible when not hidden and the hint is true, which covers fragments shown
        // outside paging.
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        L.e("-----> onResume");
        // The view and listener are attached again on every resume, because onPause clears the
        // listener.
        if (this.presenter != null) {
            this.presenter.setNoLoginListener(this);
            this.presenter.attachView(this);
        }
        // Re-dispatches visible only after a first dispatch, when not hidden, the hint is false
        // and the last recorded state was visible.
        if (!mIsFirstVisible) {
            if (!isHidden() && !getUserVisibleHint()) {
                if (currentVisibleState) {
                    disPatchFragment(true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.presenter != null) {
            this.presenter.setNoLoginListener(null);
        }
        L.e("-----> onPause");
        // Mirrors onStart: dispatches invisible under the same condition.
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(false);
        }
    }

    @Override
    public void tologin() {
        // Hides any loading dialog first, then clears stored preferences, opens login by its
        // ARouter path and animates the transition on mActivity.
        loadDiss();
        MySp.cleanAllSp(getActivity());
        ARouter.getInstance()
                .build("/module_mine/ui/activity/login/LoginActivity")
                .navigation();
        mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.e("-----> onDestroyView");
        isViewCreated = false;
        // The next created view fires onFragmentFirst again, although the cached rootView is
        // reused without rerunning init.
        mIsFirstVisible = true;
    }


    //判断fragment是否可见
    public void disPatchFragment(boolean currentVisibleState) {
        // The first visible dispatch since the last reset calls onFragmentFirst, later visible
        // ones call onFragmentVisble, and any hidden one calls onFragmentInVisible; e.g. page in,
        // page out, page in gives First, InVisible, Visble.
        this.currentVisibleState = currentVisibleState;
        if (currentVisibleState) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirst();
            } else {
                onFragmentVisble();
            }
        } else {
            onFragmentInVisible();
        }
    }

    /**
     * 第一次展示viewpager的Fragment回调该方法
     */
    public void onFragmentFirst() {
        L.e("首次可见");
    }

    /**
     * 展示viewpager的Fragment回调该方法
     */
    public void onFragmentVisble() {
        L.e("可见");
    }


    /**
     * 不展示viewpager的Fragment回调该方法
     */
    public void onFragmentInVisible() {
        L.e("不可见");
    }

    /**
     * 类型强转
     *
     * @param id
     * @param <E>
     * @return
     */
    public <E extends View> E $(@IdRes int id) {
        // Unchecked cast to the type the caller assigns to; a mismatched type throws
        // ClassCastException at the call site, and rootView must already be inflated.
        return (E) rootView.findViewById(id);
    }

    /**
     * 普通activity跳转传递参数
     *
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this fragment, including jumpActivity and jumpActivityNotFinish, gets
        // the enter and exit animation pair on the host activity.
        mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    /**
     * 跳转Activity并finish
     */
    public void jumpActivity(Context context, Class<?> clz) {
        this.startActivity(new Intent(context, clz));
        // The host activity is finished right after the start request, so the new screen takes its
        // place.
        getActivity().finish();
    }

    /**
     * 防快速点击  的跳转
     *
     * @param context
     * @param clz
     */
    public void jumpActivityNotFinish(Context context, Class<?> clz) {
        // Starts the activity only when IsFastClick.isFastClick() returns true; otherwise the call
        // is dropped.
        if (IsFastClick.isFastClick()) {
            this.startActivity(new Intent(context, clz));
        }
    }


    //************************************加载弹窗*******************************************

    /**
     * 加载弹窗
     */
    public void loadDialog(String condition) {
        // Builds and shows a new loading dialog with the given text on every call, without the
        // showing check of loadDialog(), and replaces tipDialog.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(condition)
                .create();
        tipDialog.show();
    }

    /**
     * 加载弹窗
     */
    public void loadDialog() {
        // A second call while a loading dialog is showing returns without building another.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    /**
     * 加载成功
     *
     * @param condition
     * @param mActivity
     */
    public void loadSuccess(String condition, Context mActivity) {
        // Acts only when a tip dialog was created before; with none, nothing is shown. Otherwise
        // it replaces the current dialog with a success dialog built on the passed context.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            tipDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(condition)
                    .create();
            tipDialog.show();

            // The local copy ties the delayed dismiss to this dialog, so a later replacement of
            // tipDialog is not what closes after 2000 ms. new Handler() posts to the calling
            // thread's Looper, so the call must come from a thread that has one, such as the main
            // thread.
            final QMUITipDialog shownDialog = tipDialog;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            //关闭对话框
                            shownDialog.dismiss();
                        }
                    }, 2000);
        }
    }

    /**
     * 加载失败
     *
     * @param condition
     * @param mActivity
     */
    public void loadError(String condition, Context mActivity) {
        // Same flow as loadSuccess, using the fail icon: it needs an existing tipDialog, shows the
        // text, and closes itself after 2000 ms.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            tipDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(condition)
                    .create();
            tipDialog.show();

            final QMUITipDialog shownDialog = tipDialog;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            //关闭对话框
                            shownDialog.dismiss();
                        }
                    }, 2000);
        }
    }


    /**
     * 取消加载弹窗
     */
    public void loadDiss() {
        // Does nothing when no dialog exists or it is already hidden.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


//*************************************对话框结束******************************************************


    /**
     * 显示正常的Toast
     *
     * @param msg
     */
    protected void showNormalToast(String msg) {
        CusBgToast.normal(msg);
    }

    /**
     * 显示正常的Toast
     *
     * @param msgRes
     */
    protected void showNormalToast(int msgRes) {
        CusBgToast.normal(ResUtil.getString(msgRes));
    }

    protected void showTipToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void showTipToast(int mesgRes) {
        // Resolves the string resource through ResUtil before showing it.
        ToastUtils.show(ResUtil.getString(mesgRes));
    }


    /*************************************************************************************************************/


    private List<Object> eventKeys = new ArrayList<>();

    /**
     * 数据订阅
     *
     * @param key
     * @param <T>
     */
    protected <T> MutableLiveData<T> registerObserver(Object key, Class<T> tClass) {
        return registerObserver(key, null, tClass);
    }

    /**
     * 数据订阅
     *
     * @param key
     * @param tag
     * @param <T>
     */
    protected <T> MutableLiveData<T> registerObserver(Object key, String tag, Class<T> tClass) {
        String keysString;
        // With a null or empty tag the key must be a String, or this cast throws
        // ClassCastException; with a tag, key and tag are joined, e.g. "a" and "b" give "ab".
        if (TextUtils.isEmpty(tag)) {
            keysString = (String) key;
        } else {
            keysString = key + tag;
        }
        eventKeys.add(keysString);
        return LiveBus.getDefault().subscribe(key, tag, tClass);
    }

    /**
     * 数据发送
     *
     * @param key
     * @param value
     */
    protected void sendData(Object key, Object value) {
        sendData(key, null, value);
    }

    /*** 显示页面状态 */
    protected void showPageState(Object key, String value) {
        sendData(key, value);
    }

    /*** 显示页面状态 */
    protected void showPageState(Object key, String tag, String value) {
        sendData(key, tag, value);
    }

    /**
     * 数据发送
     *
     * @param key
     * @param tag
     * @param value
     */
    protected void sendData(Object key, String tag, Object value) {
        // Every sendData and showPageState overload ends here, with a null tag when none is given.
        LiveBus.getDefault().postEvent(key, tag, value);
    }
    /*************************************************************************************************************/



}
