/*
 * Debounces text edits. Every change reports the new text at once through onTextChangedImmediate
 * and also queues it on a DelayedHandler, so onDelayedTextChanged fires only after 300 ms with no
 * further edit. Each beforeTextChanged drops any queued message, so typing "a" then "b" within 300
 * ms delivers only "ab" to the delayed callback.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DelayedTextWatcher implements TextWatcher {
    @NonNull
    public final TextChangeListener listener;
    @NonNull
    public final DelayedHandler handler;

    @NonNull
    public final TextView textView;

    public interface TextChangeListener {
        void onDelayedTextChanged(@NonNull TextView textView, @NonNull String str);

        void onTextChangedImmediate(@NonNull TextView textView, @NonNull String str);
    }

    public DelayedTextWatcher(@NonNull TextView textView, @NonNull TextChangeListener textChangeListener) {
        this.textView = textView;
        this.listener = textChangeListener;
        // The handler runs on the main looper, so the delayed callback arrives on the UI thread.
        this.handler = new DelayedHandler(Looper.getMainLooper(), textChangeListener, textView);
    }

    @Override
    public final void afterTextChanged(@NonNull Editable editable) {
        String text = editable.toString();
        this.listener.onTextChangedImmediate(this.textView, text);
        // Message code 1 is the one beforeTextChanged removes; the delay is in milliseconds.
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1, text), 300);
    }

    @Override
    public final void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
        this.handler.removeMessages(1);
    }

    @Override
    public final void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
    }
}
