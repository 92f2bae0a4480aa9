/*
 * Forwards each message to a callback that is referenced only weakly, so the handler does not keep
 * the callback reachable. Once the callback is collected, messages are silently dropped.
 */
package com.yandex.pulse.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler variant that stores a weak reference to the underlying target.
 */
public final class WeakHandler extends Handler {

    public final WeakReference<Callback> callbackRef;

    public interface Callback {
        void handleMessage(Message message);
    }

    /**
     * The no-looper Handler constructor binds to the calling thread's looper.
     */
    public WeakHandler(Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, Callback callback) {
        super(looper);
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void handleMessage(Message message) {
        Callback callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        callback.handleMessage(message);
    }

}
