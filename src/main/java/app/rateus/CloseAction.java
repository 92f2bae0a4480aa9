/*
 * Adds one to the value d_2.h0 returns for the stored preferences and writes the sum under
 * rate_us_shown_count. It then logs a rate us shown event and returns Unit, so it can serve as a
 * Function0 callback.
 */
package app.rateus;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
    public final PopupHost controller;

    public CloseAction(PopupHost controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        SharedPreferences preferences = controller.preferences;

        long count = com.google.android.play.core.review.d_2.h0(preferences) + 1L;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("rate_us_shown_count", count);
        editor.apply();

        controller.analytics.logger.reportEvent("rate us shown");
        return Unit.INSTANCE;
    }
}
