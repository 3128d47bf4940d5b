/*
 * Runs the splash screen. On first launch it shows a dialog that cannot be dismissed by pressing
 * back. Once the user has agreed, now or on an earlier launch, it waits count seconds and then
 * routes by login state and user type. The agreement is kept as the "agreed" flag in a private
 * preferences file. initView depends on init having opened that file first, or reading the flag
 * would fail on a null field.
 */
package com.zenvilix.drill;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.MySp;
import com.zenvilix.drill.action.MainAction;
import com.zenvilix.drill.databinding.ActivitySplashBinding;
import com.zenvilix.drill.ui.widget.AgremenDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 启动页：首次启动先同意用户协议与隐私政策，倒计时后按登录状态与账号类型进入
 */
@Route(path = "/app/ui/SplashActivity")
public class SplashActivity extends DatabingBaseActivity<MainAction, ActivitySplashBinding> {

    /*** 倒计时（秒） */
    private final int count = 2;
    /**
     * Holds the pending timer so onDestroy can cancel it. It stays null when the user declines and
     * no timer starts.
     */
    private Disposable disposable;
    /*** 是否已同意用户协议 */
    private SharedPreferences agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds this activity only through a weak reference, so it does not keep the
        // activity alive after it finishes.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // The file survives restarts, so later launches skip the dialog.
        agreement = getSharedPreferences("agreement", MODE_PRIVATE);
    }

    @Override
    public void initView() {
        // Defaults to false, so a fresh install or cleared app data shows the dialog again.
        if (agreement.getBoolean("agreed", false)) {
            initTimer();
            return;
        }
        AgremenDialog dialog = new AgremenDialog(this);
        // With cancelable set to false, back presses and outside taps do not close it, so the user
        // must confirm or cancel.
        dialog.setCancelable(false);
        dialog.setOnClickListener(new AgremenDialog.OnClickListener() {
            @Override
            public void confirm() {
                // apply() updates the value in memory at once and writes to disk in the
                // background, so the timer does not wait for the write.
                agreement.edit().putBoolean("agreed", true).apply();
                dialog.dismiss();
                initTimer();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                // Declining closes the splash without starting the timer, so no navigation
                // happens.
                finish();
            }
        });
        dialog.show();
    }

    private void initTimer() {
        // Observable.timer emits once after count seconds (2 here) on RxJava's computation
        // scheduler. observeOn moves the callback to the main thread, where navigation and
        // finish() run.
        disposable = Observable.timer(count, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> gotoMainAct());
    }

    private void gotoMainAct() {
        // There are three routes. A user who is not logged in goes to login. User type 1 goes to
        // MainActivity. Any other type, for example 2, goes to DistributorMainActivity.
        if (!MySp.iSLoginLive(this)) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
        } else if (MySp.getUserType(this) == 1) {
            ARouter.getInstance().build("/app/ui/MainActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/ui/DistributorMainActivity").navigation();
        }
        // Finishing after navigating removes the splash from the back stack.
        finish();
    }

    @Override
    public void initTitlebar() {
        ImmersionBar.with(this).fullScreen(true).init();
    }

    @Override
    protected MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a timer that has not fired yet, so leaving within the 2 seconds does
        // not trigger navigation from a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
