/*
 * Click listener that counts quick successive taps and, when the run is long enough, calls the
 * debug callback to launch with the view's context.
 */
package com.yandex.passport.internal.util;

import android.os.SystemClock;
import android.view.View;

public final class RapidClickListener implements View.OnClickListener {
    public final DebugUiUtil callback;
    public long lastClickTime;
    public short clickCount;

    public RapidClickListener(final DebugUiUtil callback) {
        this.callback = callback;
        this.lastClickTime = 0L;
        this.clickCount = 0;
    }

    @Override
    public final void onClick(final View view) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // ten clicks, each within 500 ms of the previous one, trigger the callback
        if (elapsedRealtime - this.lastClickTime < 500L) {
            // The tap that starts a run resets the count to 0, so the callback fires on the tenth
            // quick follow-up, the eleventh tap; the count then restarts.
            if (++this.clickCount == 10L) {
                this.callback.launch(view.getContext());
                this.clickCount = 0;
            }
        } else {
            this.clickCount = 0;
        }
        this.lastClickTime = elapsedRealtime;
    }
}
