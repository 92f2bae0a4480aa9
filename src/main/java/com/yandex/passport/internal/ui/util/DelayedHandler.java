/*
 * Main-looper handler that passes each message's text to a listener's delayed callback, together
 * with the TextView it was built for; DelayedTextWatcher queues those messages.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DelayedHandler extends Handler {
    public final DelayedTextWatcher.TextChangeListener listener;
    public final TextView textView;

    public DelayedHandler(Looper looper, DelayedTextWatcher.TextChangeListener textChangeListener, TextView textView) {
        super(looper);
        this.listener = textChangeListener;
        this.textView = textView;
    }

    @Override
    public final void handleMessage(@NonNull Message message) {
        // message.obj must be a String; DelayedTextWatcher puts the editable's text there.
        this.listener.onDelayedTextChanged(this.textView, (String) message.obj);
    }
}
