/*
 * Process-wide event bus built on LiveData: each string key owns one BusLiveData, created on the
 * first subscribe or post, and a post sets its value. BusLiveData counts setValue calls in
 * version. Each observer added through observe remembers that count and ignores values until a
 * later set, so a late subscriber does not get the last value replayed.
 */
package com.syrator.garylianglib.event;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件总线：按 key 分发，新订阅者收不到订阅前发送的旧值
 */
public class LiveBus {
    private static final LiveBus instance = new LiveBus();
    private final ConcurrentHashMap<String, BusLiveData<Object>> bus = new ConcurrentHashMap<>();

    public static LiveBus getDefault() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag, Class<T> tClass) {
        // For example eventKey "login" with tag "A" uses key "loginA", while a null or empty tag
        // uses "login"; poster and subscriber must pass the same pair.
        String key = tag == null || tag.isEmpty() ? String.valueOf(eventKey) : eventKey + tag;
        // computeIfAbsent on the concurrent map yields one instance per key even when threads
        // race; the unchecked cast does not check T.
        return (MutableLiveData<T>) bus.computeIfAbsent(key, k -> new BusLiveData<>());
    }

    public void postEvent(Object eventKey, String tag, Object value) {
        MutableLiveData<Object> liveData = subscribe(eventKey, tag, Object.class);
        // setValue may only be called on the main thread; elsewhere postValue defers the value,
        // and LiveData later calls the overridden setValue on the main thread, which is when
        // version grows.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int start = version;
            super.observe(owner, value -> {
                // For example, observing at version 3: LiveData may hand over the current value at
                // once, but 3 > 3 is false so it is skipped; the next set makes version 4 and
                // passes.
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
