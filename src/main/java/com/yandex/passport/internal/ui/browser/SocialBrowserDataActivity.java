/*
 * Receives the browser's redirect and first cancels the callback that SocialBrowserActivity posted
 * to its handler. It then reports an open-from-browser analytics event with the intent flags and
 * task id. Finally it forwards the redirect's data URI to SocialBrowserActivity and finishes.
 */
package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.ActivityEventReporter;
import com.yandex.passport.internal.di.DiComponentProvider;

import java.lang.ref.Reference;

import kotlin.Pair;

public class SocialBrowserDataActivity extends Activity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The reference may be null, and the weak reference may already be cleared, so both cases
        // leave runnable null and skip removal.
        Reference weakReference = SocialBrowserActivity.runnableRef;
        Runnable runnable;
        if (weakReference == null) {
            runnable = null;
        } else {
            runnable = (Runnable) weakReference.get();
        }
        if (runnable != null) {
            // Removed before anything else so the pending callback does not run after this
            // redirect has arrived.
            SocialBrowserActivity.handler.removeCallbacks(runnable);
        }

        super.onCreate(savedInstanceState);

        ActivityEventReporter socialBrowserReporter = DiComponentProvider.getInstance().getSocialBrowserReporter();
        Intent intent = getIntent();
        AnalyticsEvent.SocialBrowserEvent.SocialBrowserEventCompanion companion = AnalyticsEvent.SocialBrowserEvent.companion;
        AnalyticsEvent.SocialBrowserEvent event = AnalyticsEvent.SocialBrowserEvent.openFromBrowser;
        Pair[] params = new Pair[2];
        // Flags are logged as a decimal int, so FLAG_ACTIVITY_NEW_TASK alone (0x10000000) is
        // reported as "268435456".
        String flags = String.valueOf(intent.getFlags());
        params[0] = new Pair<>("flags", flags);
        String taskId = String.valueOf(getTaskId());
        params[1] = new Pair<>("task_id", taskId);
        socialBrowserReporter.sendEvent(event, params);

        Intent internalBrowserIntent = new Intent(SocialBrowserDataActivity.this, SocialBrowserActivity.class);
        // The data URI is passed on under the "uri" extra, not as the new intent's data.
        internalBrowserIntent.putExtra("uri", getIntent().getData());
        // CLEAR_TOP clears any activities above an existing SocialBrowserActivity in this task, so
        // the redirect returns to that instance's place in the task.
        internalBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(internalBrowserIntent);
        // Finishing right away keeps this activity out of the back stack.
        finish();
    }
}
