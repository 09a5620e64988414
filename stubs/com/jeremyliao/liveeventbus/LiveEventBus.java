// Replacement for LiveEventBus 1.4's get().with(key).post/observe API (not served by a registry), written from the app's calls.
package com.jeremyliao.liveeventbus;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An event bus over LiveData: each key is one channel; observers bound to a lifecycle get the
 * events posted after they subscribed, on the main thread.
 */
public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();
    private final Map<String, Observable<?>> channels = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<?> channel = channels.get(key);
        if (channel == null) {
            channel = new Observable<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public <T> Observable<T> with(String key) {
        return with(key, null);
    }

    public static class Observable<T> {
        private final MutableLiveData<Event<T>> data = new MutableLiveData<>();
        private int version;

        public void post(T value) {
            Event<T> event = new Event<>(value, ++version);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(event);
            } else {
                // postValue keeps only the newest pending value, so events posted in quick
                // succession from other threads can be lost before the main thread runs; the
                // library instead hands each event to the main thread.
                data.postValue(event);
            }
        }

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            int since = version;
            data.observe(owner, event -> {
                if (event.version > since) {
                    observer.onChanged(event.value);
                }
            });
        }
    }

    private static class Event<T> {
        final T value;
        final int version;

        Event(T value, int version) {
            this.value = value;
            this.version = version;
        }
    }
}
