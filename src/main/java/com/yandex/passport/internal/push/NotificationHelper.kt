/*
 * Turns an incoming push into something the user sees for a signed-in account. dispatch passes
 * non-null pushes to showNotification. That method first resolves the push's uid to a stored
 * master account and checks that the account is still subscribed, dropping the push otherwise. A
 * suspicious-enter push either opens its warning screen at once or posts a high-priority
 * notification with a change-password action. A web-scenario push posts a notification that opens
 * a web card and, when dismissed, sends a broadcast to NotificationDismissedReceiver. Both paths
 * share one channel, one tag and the one-shot immutable PendingIntent flags, and derive their ids
 * from the push timestamp in seconds.
 */
package com.yandex.passport.internal.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import com.yandex.passport.R
import com.yandex.passport.api.LoginType
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.common.util.runBlockingSafe
import com.yandex.passport.common.value.DeviceId
import com.yandex.passport.internal.analytics.AnalyticsEvent.WebCardPushEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.PushSubscriptionReport
import com.yandex.passport.internal.report.reporters.PushReporter
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterActivity
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothTheme
import com.yandex.passport.sloth.data.SlothUid
import com.yandex.passport.sloth.data.SlothUrlData
import converters.toAccountEnvironment
import factory.LazyFactory
import intents.IntentFactory
import logging.LogLevel
import logging.Logger
import payload.Push
import time.TimeUtils

class NotificationHelper(
    private val context: Context,
    private val accountsRetriever: AccountsRetriever,
    private val eventReporter: EventReporter2,
    private val pushReporter: PushReporter,
    private val identifiersProvider: AnalyticalIdentifiersProvider,
    private val applicationDetailsProvider: Labels,
    private val pushSubscriber: PushSubscriptionManager,
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * One-shot means each PendingIntent can be sent only once; immutable means whoever fires it
     * cannot fill in or change the wrapped intent, and Android 12 and later require stating
     * mutability.
     */
    private val pendingIntentFlags =
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

    /**
     * Computed anew on every read: it blocks the calling thread until the identifiers provider
     * answers, and any failure or missing id becomes null, so the web-scenario path below does two
     * separate lookups.
     */
    private val deviceId: String?
        get() = runBlockingSafe {
            identifiersProvider.getAnalyticalIdentifiers(TimeUtils.duration(0, 5, 0, 11)).deviceId?.let { DeviceId(it) }
        }.getOrNull()?.value

    /** Shows the push's notification; data that made no known push (null) shows nothing. */
    @WorkerThread
    fun dispatch(push: Push?) {
        push?.let { showNotification(it) }
    }

    @WorkerThread
    fun showNotification(push: Push) {
        // A push carries only a uid; a push for an account no longer on the device is logged and
        // dropped, and a web-scenario push is also reported as a bad payload.
        val account = accountsRetriever.retrieve().findMasterAccountById(push.uid)
        if (account == null) {
            if (Logger.delegate.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Account with uid ${push.uid} not found")
            }
            if (push is WebScenarioPush) {
                eventReporter.analyticsTracker.report(WebCardPushEvent.badPayload, emptyMap())
            }
            return
        }

        // An account that is still stored but no longer subscribed, as after logout, gets no
        // notification.
        if (!pushSubscriber.isSubscribed(account.uid)) {
            if (Logger.delegate.isEnabled()) {
                Logger.log(
                    LogLevel.ERROR, null,
                    "Account with uid ${push.uid} was logout and can't show notificaiton"
                )
            }
            return
        }

        // Only these two push types produce anything; a push of any other type passes through the
        // when and shows nothing.
        when (push) {
            is SuspiciousEnterPush -> {
                // Reported before the show-or-notify choice, so the receipt is counted on both
                // paths.
                eventReporter.reportSecurePushGetPush(push)
                val timeStamp = push.timestamp
                val intent = SuspiciousEnterActivity.createIntent(context, push)
                // When the activity is started directly no notification is posted; NEW_TASK is
                // needed because this context need not be an Activity.
                if (com.yandex.passport.internal.util.DeviceUtil.shouldStartActivityDirectly(context)) {
                    // Открываем экран предупреждения сразу, без уведомления
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    // The timestamp in seconds, truncated to Int, is the notification id, and
                    // doubling it gives the main intent and the change-password intent adjacent
                    // distinct codes: a timestamp of 5_000 ms gives id 5 and codes 10 and 11. Two
                    // pushes in the same second share an id, so under the shared tag the later
                    // notification replaces the earlier one.
                    val notificationId = (push.timestamp / 1000).toInt()
                    val requestCode = notificationId * 2
                    val pi1 = PendingIntent.getActivity(
                        context, requestCode, intent,
                        pendingIntentFlags
                    )
                    // Same screen opened with a change-password action; the different action and
                    // request code keep this PendingIntent apart from pi1 so neither replaces the
                    // other.
                    val intentFixPassword = SuspiciousEnterActivity.createIntent(context, push)
                        .setAction("com.yandex.passport.internal.CHANGE_PASSWORD")
                    val pi2 = PendingIntent.getActivity(
                        context, requestCode + 1, intentFixPassword, pendingIntentFlags
                    )
                    val text = context.getString(R.string.passport_push_warn_push_text)
                    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // The packageName channel id is only used below Android O, where channels are
                    // ignored; on O and later setChannelId below replaces it.
                    val notificationBuilder =
                        NotificationCompat.Builder(context, context.packageName)
                            .setSmallIcon(R.mipmap.passport_ic_suspicious_enter)
                            .setContentTitle(context.getString(R.string.passport_push_warn_push_title))
                            .setContentText(text)
                            .setAutoCancel(true)
                            .setSound(sound)
                            .setContentIntent(pi1)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                            .setWhen(timeStamp)
                    val action = NotificationCompat.Action(
                        0, context.getString(R.string.passport_push_toast_change_button), pi2
                    )
                    notificationBuilder.addAction(action)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel is created only when missing; an existing channel is left
                        // untouched, so the name, importance and light settings here reach only
                        // devices that have not created it yet.
                        var channel = notificationManager.getNotificationChannel(CHANNEL_ID)
                        if (channel == null) {
                            channel = NotificationChannel(
                                CHANNEL_ID,
                                context.getString(R.string.passport_account_type_passport),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            channel.description =
                                context.getString(R.string.passport_account_type_passport)
                            channel.enableLights(true)
                            channel.lightColor = Color.RED
                            notificationManager.createNotificationChannel(channel)
                        }
                        notificationBuilder.setChannelId(CHANNEL_ID)
                    }
                    notificationManager.notify(
                        LazyFactory.notificationTag, notificationId, notificationBuilder.build()
                    )
                }
            }
            is WebScenarioPush -> {
                val timeStamp = push.timestamp
                // requestCode, the timestamp in seconds, serves as the notification id and the
                // delete broadcast's code, while privateCode, twice that, is the content intent's
                // code; a timestamp of 7_000 ms gives 7 and 14.
                val requestCode = (timeStamp / 1000).toInt()
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(context, context.packageName)
                        .setSmallIcon(R.mipmap.passport_ic_suspicious_enter)
                        .setContentTitle(push.title)
                        .setContentText(push.body)
                        .setAutoCancel(true)
                        .setSound(sound)

                val privateCode = (push.timestamp / 1000).toInt() * 2

                // The filter pins the account's own environment, and the sloth params below read
                // it back through filter!!, which cannot be null because it is built right here.
                val loginProperties = LoginProperties(
                    filter = Filter.FilterBuilder().apply {
                        setEnvironment(account.uid.environment)
                        setLoginType(LoginType.SOCIAL)
                    }.build(),
                    uid = account.uid,
                )
                val url =
                    CommonUrl.fromUri(Uri.parse(push.webviewUrl))
                // The web card opens the push's webviewUrl for the resolved account's environment
                // and uid.
                val slothUrlData = SlothUrlData.WebUrlPushRoute(
                    url,
                    SlothUid(account.uid.environment.toAccountEnvironment(), account.uid.value),
                    SlothTheme.LIGHT, // the light theme the login properties above default to
                )
                val slothParams = SlothParams(
                    slothUrlData,
                    loginProperties.filter!!.primaryEnvironment.toAccountEnvironment(),
                    null,
                    CommonWebProperties()
                )

                // The sloth params travel inside the intent as a bundle of arguments.
                val intent = Intent(context, WebCardSlothActivity::class.java)
                IntentFactory.putArguments(intent, slothParams.toBundle())

                val pi1 = PendingIntent.getActivity(
                    context, privateCode, intent,
                    pendingIntentFlags,
                )
                notificationBuilder.setContentIntent(pi1)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(push.body))
                val message = push.body
                val uid = account.uid
                // The system fires this broadcast when the user dismisses the notification,
                // carrying the app title, device id, body and uid bundle.
                val deleteAccountIntent = Intent(context, NotificationDismissedReceiver::class.java)
                    .setAction("com.yandex.passport.NOTIFICATION_DISMISS")
                    .putExtra("app_id", applicationDetailsProvider.title)
                    .putExtra("device_id", deviceId)
                    .putExtra("notification_message", message)
                    .putExtra("uid", uid.toBundle())
                // Extras are not part of PendingIntent matching, so without the per-push request
                // code a later push would get back an earlier broadcast with its old extras;
                // broadcast and activity PendingIntents are matched separately, so this code
                // cannot clash with privateCode.
                val deletePendingIntent =
                    PendingIntent.getBroadcast(context, requestCode, deleteAccountIntent, pendingIntentFlags)
                notificationBuilder.setDeleteIntent(deletePendingIntent).setWhen(timeStamp)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    var channel = notificationManager.getNotificationChannel(CHANNEL_ID)
                    if (channel == null) {
                        channel = NotificationChannel(
                            CHANNEL_ID,
                            context.getString(R.string.passport_account_type_passport),
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        channel.description =
                            context.getString(R.string.passport_account_type_passport)
                        channel.enableLights(true)
                        channel.lightColor = Color.RED
                        notificationManager.createNotificationChannel(channel)
                    }
                    notificationBuilder.setChannelId(CHANNEL_ID)
                }
                notificationManager.notify(
                    LazyFactory.notificationTag,
                    requestCode,
                    notificationBuilder.build()
                )
                // Reported only after notify has been called; deviceId is read again here and sent
                // as an empty string when unavailable.
                pushReporter.reportPushEvent(
                    PushSubscriptionReport.NotificationCreateReport.INSTANCE,
                    account.uid,
                    deviceId.orEmpty(),
                    applicationDetailsProvider.title,
                    push.body
                )
            }
        }
    }

    companion object {
        /**
         * One channel id shared by both push types, also used as the key when checking whether the
         * channel exists.
         */
        private const val CHANNEL_ID = "com.yandex.passport"
    }
}
