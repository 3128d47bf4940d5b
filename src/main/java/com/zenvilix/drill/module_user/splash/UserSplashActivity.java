/*
 * Shows a splash layout for about two seconds, then opens the user module's main screen through
 * ARouter. After registering with ActivityStack and setting the layout, onCreate starts an RxJava
 * countdown. The countdown's handle is kept so onDestroy can cancel it. On completion, on the main
 * thread, gotoMainAct navigates and finishes the splash.
 */
package com.zenvilix.drill.module_user.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.zenvilix.drill.module_user.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Callers open this screen by building exactly this path.
 */
@Route(path = "/module_user/ui/mine/activity/UserSplashActivity")
public class UserSplashActivity extends BaseActivity {

    /**
     * 倒计时
     */
    private final int count = 2;
    /**
     * Assigned in onSubscribe. Disposing it in onDestroy prevents the completion callback from
     * navigating after destruction.
     */
    private Disposable disposable;

    @Override
    public int intiLayout() {
        // Passed to setContentView in onCreate.
        return R.layout.debug_activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a weak reference goes to the stack, so registering does not by itself keep this
        // activity from being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        // Starts the countdown once the layout is in place.
        initTimer();
    }

    private void initTimer() {
        // Emits ticks 0, 1, 2 at 0 s, 1 s and 2 s, and take(count + 1) cuts it at three.
        // Completion therefore comes roughly two seconds in.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        L.d("apply" + (count - aLong));
                        // Remaining seconds: 2 minus the tick, giving 2, 1, 0.
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs as soon as the subscription starts, so the handle exists before the
                        // first tick.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Logging only; the screen is not updated per tick.
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the trace is printed and no navigation follows.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        // Delivered on the main thread because of observeOn, so routing and finish
                        // run on the UI thread.
                        gotoMainAct();
                    }
                });
    }

    private void gotoMainAct() {
        ARouter.getInstance().build("/module_user/ui/mine/activity/UserMainActivity").navigation();
        // Removes the splash so Back does not lead to it again.
        finish();
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no subscription ever happened.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
