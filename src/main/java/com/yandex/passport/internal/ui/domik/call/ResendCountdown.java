/*
 * Drives a once-per-second label for the "use SMS" action, counting down to 30 seconds after a
 * given start time on the main thread. The constructor runs the first tick at once, so the caller
 * gets a label synchronously. Each tick passes the text and a still-running flag to onLabelUpdate,
 * re-posts itself while seconds remain, and calls onFinished when it reaches zero.
 */
package com.yandex.passport.internal.ui.domik.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yandex.passport.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountdown {

    @Deprecated
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30L);

    public final Context context;
    public final Function2<String, Boolean, Unit> onLabelUpdate;
    /**
     * Elapsed-realtime base of the countdown; the deadline is this plus TIMEOUT_MILLIS, so it must
     * come from SystemClock.elapsedRealtime rather than wall-clock time.
     */
    public final long endTime;
    public final Function0<Unit> onFinished;
    public final Handler handler;
    public final TickRunnable ticker;

    public ResendCountdown(Context context, Function2<? super String, ? super Boolean, Unit> onLabelUpdate, long endTime, Function0<Unit> onFinished) {
        this.context = context;
        this.onLabelUpdate = (Function2<String, Boolean, Unit>) onLabelUpdate;
        this.endTime = endTime;
        this.onFinished = onFinished;
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        TickRunnable tickRunnable = new TickRunnable();
        this.ticker = tickRunnable;
        tickRunnable.run();
    }

    public final int remainingSeconds() {
        long now = SystemClock.elapsedRealtime();
        // Rounds down and clamps at zero: with endTime 10000 and now 24500, (10000 + 30000 -
        // 24500) / 1000 = 15; once now passes 40000 the result is 0.
        return Math.max(0, (int) ((this.endTime + TIMEOUT_MILLIS - now) / 1000));
    }

    // Updates the label once per second until the countdown reaches zero.
    private final class TickRunnable implements Runnable {

        TickRunnable() {
        }

        @Override
        public final void run() {
            int seconds = ResendCountdown.this.remainingSeconds();
            // Sent to onLabelUpdate with the text; it is true exactly while seconds remain.
            boolean enabled = seconds > 0;
            Function2<String, Boolean, Unit> function2 = ResendCountdown.this.onLabelUpdate;
            String string;
            if (seconds > 0) {
                string = ResendCountdown.this.context.getString(R.string.passport_reg_use_sms_template, String.valueOf(seconds));
                Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge\u2026nds.toString())\n        }");
            } else {
                string = ResendCountdown.this.context.getString(R.string.passport_reg_use_sms);
                Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge\u2026rt_reg_use_sms)\n        }");
            }
            function2.invoke(string, enabled);
            if (enabled) {
                // Re-posting the same runnable keeps a single tick chain going; at zero nothing is
                // posted, so onFinished runs once per chain.
                ResendCountdown.this.handler.postDelayed(this, 1000L);
            } else {
                ResendCountdown.this.onFinished.invoke();
            }
        }
    }
}
