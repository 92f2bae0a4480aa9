/*
 * Attaches debouncing DelayedTextWatchers, all sharing one listener, to TextViews, and keeps one
 * watcher per view in a map.
 */
package com.yandex.passport.internal.ui.util;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class TextWatcherBinder {
    public final HashMap watchers = new HashMap();

    @NonNull
    public final DelayedTextWatcher.TextChangeListener listener;

    public TextWatcherBinder(@NonNull DelayedTextWatcher.TextChangeListener textChangeListener) {
        this.listener = textChangeListener;
    }

    public final void bind(@NonNull TextView textView) {
        // A view seen before gets its existing watcher back instead of a new one; the map holds a
        // strong reference to each bound view.
        DelayedTextWatcher delayedTextWatcher = (DelayedTextWatcher) this.watchers.get(textView);
        if (delayedTextWatcher == null) {
            delayedTextWatcher = new DelayedTextWatcher(textView, this.listener);
            this.watchers.put(textView, delayedTextWatcher);
        }
        // Attaches on every call, whether the watcher is new or reused.
        textView.addTextChangedListener(delayedTextWatcher);
    }
}
