package com.yandex.passport.internal.core.announcing

import android.content.Context
import android.content.Intent
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2

/**
 * Tells the other applications of the maker that the accounts changed: the
 * [ACTION_ACCOUNTS_CHANGED] broadcast, which their [AccountsChangedReceiver] (and this
 * application's own) receives. The broadcast carries why it was sent, who sent it and when, so
 * the receiving side can report how long it took.
 */
class AnnouncingHelper(
    private val context: Context,
    private val clock: Clock,
    private val eventReporter: EventReporter2,
) {

    fun announceChanges(reason: AnalyticsEvent.BaseEvent) {
        // Unlike the self announcement, no package is set, so the broadcast reaches other
        // applications' receivers too.
        val intent = Intent(ACTION_ACCOUNTS_CHANGED)
            .putExtra(EXTRA_REASON, reason.eventName)
            .putExtra(EXTRA_SENDER, context.packageName)
            .putExtra(EXTRA_CREATED, clock.millis())
        context.sendBroadcast(intent)
        report(AnalyticsEvent.CoreEvent.announcementSent, mapOf(KEY_REASON to reason.eventName))
    }

    fun reportEvent(event: AnalyticsEvent.BaseEvent) = report(event, emptyMap())

    /**
     * Reports an accounts-changed broadcast this process received: the system's (it carries none
     * of the extras) or an announcement of this or another application.
     */
    fun onAnnouncementReceived(intent: Intent) {
        // Values may be null. The system broadcast has no reason or sender, and those keys are
        // then reported with null.
        val data = HashMap<String, String?>()
        data[KEY_ACTION] = intent.action
        data[KEY_REASON] = intent.getStringExtra(EXTRA_REASON)
        data[KEY_SENDER] = intent.getStringExtra(EXTRA_SENDER)
        // 0 stands for a missing extra. For example, created 1000 and a clock reading of 1250
        // report speed "250"; without the extra no speed is reported.
        val created = intent.getLongExtra(EXTRA_CREATED, 0L)
        if (created > 0L) {
            data[KEY_SPEED] = (clock.millis() - created).toString()
        }
        report(AnalyticsEvent.CoreEvent.announcementReceived, data)
    }

    private fun report(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) {
        eventReporter.analyticsTrackerWrapper.reportEvent(event, data)
    }

    companion object {
        const val ACTION_ACCOUNTS_CHANGED = "com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED"
        const val ACTION_SYSTEM_ACCOUNTS_CHANGED = "android.accounts.LOGIN_ACCOUNTS_CHANGED"

        const val EXTRA_REASON = "com.yandex.passport.reason"
        const val EXTRA_SENDER = "com.yandex.passport.sender"
        const val EXTRA_CREATED = "com.yandex.passport.created"

        private const val KEY_ACTION = "action"
        private const val KEY_REASON = "reason"
        private const val KEY_SENDER = "sender"
        private const val KEY_SPEED = "speed"
    }
}
