package com.yandex.passport.internal.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.passport.ui.TaskRunner
import com.yandex.passport.internal.di.PassportComponentHolder

/**
 * Hears that the user dismissed a web scenario push's notification ([NotificationHelper]) and,
 * off the main thread, reports it with the notification's account, device and application.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // With no component there is nothing to report through, and the broadcast is dropped.
        if (PassportComponentHolder.component == null) {
            return
        }
        // goAsync keeps the broadcast alive past onReceive; the runnable has to finish it when
        // done.
        Thread(TaskRunner(intent, goAsync(), REPORT_DISMISS)).start()
    }

    private companion object {
        /** The branch of the shared runnable that reports the dismissal and finishes the broadcast. */
        const val REPORT_DISMISS = 3
    }
}
