/*
 * Drives a resend-code button. A runnable that reposts itself on the main looper shows a countdown
 * each second and keeps the button unclickable until endTimeMillis passes; it then shows the
 * resend label and makes the button clickable again. refresh starts that loop when isActive is
 * set, and clicks go to onResendClick.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.annotation.StringRes;

import com.yandex.passport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeController {
    public final Button button;
    public final Function0<Unit> onResendClick;
    @StringRes
    public final int countdownTextRes;
    /**
     * Wall-clock deadline in milliseconds, compared with System.currentTimeMillis on each tick.
     */
    public long endTimeMillis;
    public final Handler handler;
    public boolean isActive;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            long currentTimeMillis = System.currentTimeMillis();
            long endTime = ResendCodeController.this.endTimeMillis;
            // Once the deadline is reached no further post is made, which ends the loop.
            if (endTime <= currentTimeMillis) {
                Button resendButton = ResendCodeController.this.button;
                resendButton.setText(resendButton.getContext().getString(ResendCodeController.this.resendTextRes));
                ResendCodeController.this.button.setClickable(true);
                return;
            }
            // Integer division truncates, so 4500 ms left shows "4" and the last second before the
            // deadline shows "0".
            String secondsLeft = String.valueOf((endTime - currentTimeMillis) / 1000);
            Button resendButton = ResendCodeController.this.button;
            resendButton.setText(resendButton.getContext().getString(ResendCodeController.this.countdownTextRes, new Object[]{secondsLeft}));
            // Reposting every second keeps the label current until the branch above ends the loop.
            ResendCodeController.this.handler.postDelayed(this, 1000);
            ResendCodeController.this.button.setClickable(false);
        }
    };
    @StringRes
    public final int resendTextRes;

    public ResendCodeController(Button button, Function0<Unit> onResendClick) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.button = button;
        this.onResendClick = onResendClick;
        this.resendTextRes = R.string.passport_sms_resend_button;
        this.countdownTextRes = R.string.passport_sms_resend_button_placeholder;
        this.handler = new Handler(Looper.getMainLooper());
        // Clicks are forwarded whatever the countdown state; during the countdown,
        // setClickable(false) is what stops them.
        button.setOnClickListener(view -> this.onResendClick.invoke());
    }

    public final void refresh() {
        // When inactive, only the resend label is set; clickability and any pending tick are left
        // as they are.
        if (!this.isActive) {
            this.button.setText(this.resendTextRes);
            return;
        }
        // Removing first keeps a single tick chain; posting without it would start a second loop
        // and update twice as often.
        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.post(this.tickRunnable);
    }
}
