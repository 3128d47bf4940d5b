/*
 * Base for request classes: a subclass calls post with an event key and a lambda that issues a
 * call on HttpPostService. The JSON reply is then parsed and published on LiveBus under that key.
 * Each post puts a new HttpManager, with the parsing rules, into manager, so the lambda's
 * Observable reaches that logic only if it is passed to manager.runHttp. All requests share one
 * CompositeDisposable that unregister clears, and an invalid-token result goes to the
 * NoLoginListener.
 */
package com.syrator.garylianglib.base;

import com.garyliang.retrofitnet.lib.RxRetrofitApp;
import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.http.HttpManager;
import com.garyliang.retrofitnet.lib.listener.callback.BaseView;
import com.google.gson.Gson;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.event.LiveBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 请求基类：结果按 eventKey 经 LiveBus 发给界面
 */
public abstract class BaseAction {
    protected RxAppCompatActivity rxAppCompatActivity;
    protected BaseView view;
    protected HttpManager manager;
    private NoLoginListener noLoginListener;
    /**
     * A single container for every request of this action, so one unregister cancels them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    /**
     * 成功时发送 data
     *
     * @param showWait 是否显示等待（等待框由 WaitCallback 显示，调用方恒为 false）
     */
    protected void post(String eventKey, Type type, boolean showWait, HttpCall call) {
        // manager is reassigned before call.call runs, so the lambda sees the HttpManager built
        // for this post; a second post replaces the field, but the first request keeps the
        // listener it subscribed with.
        manager = new HttpManager(disposables, new HttpManager.HttpOnNextListener() {
            @Override
            public void onNext(String json) {
                // type must describe the whole envelope, e.g. a BaseResultEntity<MerchantBean>
                // type, for getData to return the parsed payload instead of Gson's generic map.
                BaseResultEntity<?> entity = new Gson().fromJson(json, type);
                // The success code is compared first, so if init gave success and invalidate the
                // same number the token branch would never be reached.
                if (entity.getResult() == RxRetrofitApp.getSuccessCode()) {
                    // Only data is posted, with a null tag, so observers subscribe to eventKey
                    // alone.
                    LiveBus.getDefault().postEvent(eventKey, null, entity.getData());
                } else if (entity.getResult() == RxRetrofitApp.getInvalidateToken()) {
                    toLogin();
                } else if (view != null) {
                    view.onShowTipToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        });
        call.call(RxRetrofitApp.create(HttpPostService.class));
    }

    /**
     * 发送整个结果（界面自己判断 result）
     *
     * @param showWait 是否显示等待（等待框由 WaitCallback 显示，调用方恒为 false）
     */
    protected void post(String eventKey, boolean showWait, HttpCall call) {
        manager = new HttpManager(disposables, new HttpManager.HttpOnNextListener() {
            @Override
            public void onNext(String json) {
                // Parsed with the raw class, so data in the posted entity is Gson's generic form
                // (a map or list) and the screen inspects result itself.
                BaseResultEntity<?> entity = new Gson().fromJson(json, BaseResultEntity.class);
                // Only the invalid-token code is caught; every other result, including the success
                // code, is posted whole.
                if (entity.getResult() == RxRetrofitApp.getInvalidateToken()) {
                    toLogin();
                } else {
                    LiveBus.getDefault().postEvent(eventKey, null, entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        });
        call.call(RxRetrofitApp.create(HttpPostService.class));
    }

    private void toLogin() {
        // With no listener set, an invalid-token reply has no effect.
        if (noLoginListener != null) {
            noLoginListener.tologin();
        }
    }

    private void showError(Throwable e) {
        if (view != null) {
            view.onShowTipToast(e.getMessage());
        }
    }

    public void attachView(BaseView view) {
        this.view = view;
    }

    /**
     * Detaching only stops messages; requests keep running until unregister.
     */
    public void dettachView() {
        this.view = null;
    }

    /*** 取消未完成的请求 */
    public void unregister() {
        // clear disposes current requests but leaves the container usable, so later posts still
        // subscribe normally.
        disposables.clear();
    }

    public void setNoLoginListener(NoLoginListener noLoginListener) {
        this.noLoginListener = noLoginListener;
    }

    public interface HttpCall {
        void call(HttpPostService service);
    }

    public interface NoLoginListener {
        void tologin();
    }
}
