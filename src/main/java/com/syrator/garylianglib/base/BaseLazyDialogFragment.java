/*
 * Builds a bottom-sheet style dialog that inflates its layout once, keeps it, and reports lazy
 * visibility through onFragmentFirst, onFragmentVisble and onFragmentInVisible. onStart, onPause,
 * onResume and setUserVisibleHint all feed disPatchFragment, which records the visible state and
 * whether the first-visible callback has already fired; onDestroyView resets both flags for the
 * next view. The presenter is created once, receives this dialog as view and no-login listener on
 * each resume, and loses the listener on pause. Loading dialog, toast and LiveBus helpers let
 * subclasses and the presenter's callbacks show progress and exchange events.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garyliang.retrofitnet.lib.RxRetrofitApp;
import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLazyDialogFragment<P extends BaseAction> extends DialogFragment implements BaseAction.NoLoginListener, com.garyliang.retrofitnet.lib.listener.callback.BaseView {

    /**
     * Cleared to false on every onStart.
     */
    protected boolean isLogin = false;
    /**
     * 上下文对象
     */
    public Context mContext;
    /**
     * Activity对象
     */
    public RxAppCompatActivity mActivity;
    /**
     * Dialog
     */
    public DialogFragment dialogFragment;
    /**
     * Created by createPresenter on the first inflation only and reused on every later show;
     * onResume and onPause check it for null.
     */
    private P presenter;
    public QMUITipDialog tipDialog = null;

    /**
     * Cached inflated layout, kept across onDestroyView so a reshow reuses the same views and does
     * not run initView again.
     */
    private View rootView;
    private boolean isViewCreated = false;
    private boolean mIsFirstVisible = true;  //是否第一次显示
    /**
     * Last state passed to disPatchFragment; setUserVisibleHint compares against it so that only
     * real changes are dispatched.
     */
    private boolean currentVisibleState = false;  //当前是否可见


    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        isLogin = false;
        L.e("-----> onStart");
        // Dispatches visible when the dialog is not hidden and its hint is true, then sizes the
        // window.
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(true);
        }
        int height = DensityUtil.getScreenHeight(getActivity());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //dialog高度为屏幕高度除以1.26
        params.height = (int) (height / 1.26);
        params.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initEventRespone();

    /*** 初始化Presenter */
    public abstract P createPresenter();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("----->" + isVisibleToUser);
        // Before the view exists only the hint is stored and onStart does the first dispatch;
        // afterwards a repeated true hint does not fire onFragmentVisble twice.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first inflation does all setup in a fixed order: activity, presenter, event wiring,
        // then initView with the inflated root.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            //初始化Activity扩展组件
            this.mActivity = (RxAppCompatActivity) getActivity();
            dialogFragment = this;
            if (presenter == null) {
                presenter = createPresenter();
            }
            initEventRespone();
            initView(rootView);
        } else if (rootView.getParent() != null) {
            //再次显示：缓存的视图先从上一个弹窗中移除
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Set on every call, including reuse of the cached root, so visibility changes dispatch
        // again after a reshow.
        isViewCreated = true;
        return rootView;
    }


    public void disPatchFragment(boolean currentVisibleState) {
        // The first visible dispatch since the flag was last reset calls onFragmentFirst, later
        // visible ones call onFragmentVisble, and any hidden one calls onFragmentInVisible; e.g.
        // show, hide, show gives First, InVisible, Visble.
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

        // Re-dispatches visible only after a first dispatch has happened, when the dialog is not
        // hidden, the hint is false and the last recorded state was visible.
        if (!mIsFirstVisible) {
            if (!isHidden() && !getUserVisibleHint()) {
                if (currentVisibleState) {
                    disPatchFragment(true);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.e("-----> onDestroyView");
        isViewCreated = false;
        // The next created view fires onFragmentFirst again, even though rootView stays cached and
        // initView does not rerun.
        mIsFirstVisible = true;
    }

    @Override
    public void tologin() {
        // Clears stored preferences through MySp, opens the login screen by its ARouter path and
        // applies the open animation; mActivity is set in onCreateView, so this needs a created
        // view.
        MySp.cleanAllSp(getActivity());
        ARouter.getInstance()
                .build("/module_mine/ui/activity/login/LoginActivity")
                .navigation();
        mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.presenter != null) {
            // The presenter has no no-login listener while the dialog is paused.
            this.presenter.setNoLoginListener(null);
        }
        // Dispatches invisible under the same condition that onStart uses for visible.
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(false);
        }
    }

    @Override
    public void onShowLoadingView() {
        // The BaseView callbacks only route presenter requests to loadDialog, showTipToast and
        // loadDiss.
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

    protected void showTipToast(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    protected void showTipToast(int error) {
        // Resolves the string resource through ResUtil before showing it.
        ToastUtils.show(ResUtil.getString(error));
    }


    /**
     * 取消加载弹窗
     */
    public void loadDiss() {
        // Does nothing when no loading dialog exists or when it is already hidden.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 加载弹窗
     */
    public void loadDialog() {
        // Only one loading dialog is kept at a time: a second call while it is showing returns
        // without building another.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.show();
    }


    /**
     * Extra listener called after the DialogFragment's own dismiss handling; null means none.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
    }


    /**
     * Collects each key string that registerObserver records.
     */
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
        // With a null or empty tag the key itself is recorded and must be a String, or the cast
        // throws ClassCastException; with a tag the two are joined, e.g. key "a" and tag "b" give
        // "ab".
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
        // Page states travel as String values over the same LiveBus channel that sendData uses.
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
        LiveBus.getDefault().postEvent(key, tag, value);
    }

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


    /**
     * 加载json文件数据
     *
     * @param tValue
     */
    public void loadJson(Object tValue) {
        // Shows the value as a toast only when RxRetrofitApp reports debug; otherwise it does
        // nothing.
        if (RxRetrofitApp.isDebug()) {
            if (tValue instanceof BaseResultEntity) {
                showNormalToast(((BaseResultEntity) tValue).toString());
            } else {
                showNormalToast(tValue.toString());
            }
        }
    }

}
