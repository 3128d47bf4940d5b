/*
 * Runs one request Observable and hands the reply body, read as a string, to a listener on the
 * Android main thread. The body is read on the io scheduler. Each subscription is added to the
 * caller's CompositeDisposable, so clearing that container cancels requests still in flight. An
 * optional WaitCallback hears when the request starts and when it ends, and HttpOnNextListener
 * gets the text or the failure.
 */
package com.garyliang.retrofitnet.lib.http;

import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 执行请求：io线程请求，主线程回调
 */
public class HttpManager {
    private final CompositeDisposable disposables;
    private final HttpOnNextListener listener;

    public HttpManager(CompositeDisposable disposables, HttpOnNextListener listener) {
        this.disposables = disposables;
        this.listener = listener;
    }

    public void runHttp(Observable<ResponseBody> observable) {
        runHttp(null, observable);
    }

    public void runHttp(WaitCallback<?> callback, Observable<ResponseBody> observable) {
        // ResponseBody.string is a blocking read; subscribeOn(io) keeps it off the main thread,
        // and observeOn moves only the callbacks back to the main thread.
        observable.map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable before onStart means a later clear() on the shared
                        // container disposes this request too, after which RxJava delivers no
                        // further events.
                        disposables.add(d);
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onNext(String json) {
                        listener.onNext(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is closed on error as well as on completion; on error
                        // the listener is told after the view closes.
                        if (callback != null) {
                            callback.onFinish();
                        }
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * Both methods are called on the main thread because of observeOn above.
     */
    public interface HttpOnNextListener {
        void onNext(String json);

        void onError(Throwable e);
    }
}
