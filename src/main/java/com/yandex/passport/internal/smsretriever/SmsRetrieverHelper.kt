package com.yandex.passport.internal.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.yandex.passport.internal.storage.PreferenceStorage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the confirmation code from the SMS the backend sends, without the SMS permission: Google
 * Play services' SMS Retriever hands over the message meant for this application, the code is
 * stored ([PreferenceStorage.smsCode]) and [ACTION_SMS_CODE_RECEIVED] is broadcast inside the
 * application.
 */
class SmsRetrieverHelper(
    private val context: Context,
    @JvmField val preferenceStorage: PreferenceStorage,
) {

    private val registered = AtomicBoolean(false)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onSmsRetrieved(intent)
    }

    /** Waits (up to five minutes, Play services' limit) for the next SMS meant for this application. */
    fun startSmsRetriever() {
        // The receiver is registered once per helper. Every call still restarts the retrieval with
        // Play services.
        if (registered.compareAndSet(false, true)) {
            // Exported so Play services can deliver the broadcast. SEND_PERMISSION admits only
            // senders holding that permission.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
        SmsRetriever.getClient(context).startSmsRetriever()
    }

    private fun onSmsRetrieved(intent: Intent) {
        // A missing extra, a missing status or a non-success status (e.g. a timeout) is dropped
        // silently. No code is stored and nothing is broadcast.
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) {
            return
        }
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // A message without a code stores null, and the broadcast is still sent, so listeners get
        // a null code.
        preferenceStorage.smsCode = parseCode(message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_SMS_CODE_RECEIVED))
    }

    companion object {
        const val ACTION_SMS_CODE_RECEIVED = "com.yandex.passport.internal.SMS_CODE_RECEIVED"

        /**
         * Three or more digits, optionally followed by a dash and three or more digits: "code
         * 123-456" gives "123456", while "12 34" matches nothing.
         */
        private val CODE = Regex("\\d{3,}(?:-\\d{3,})?")

        /** The first run of digits in the message ("123-456" gives "123456"), or null. */
        @JvmStatic
        fun parseCode(message: String): String? = CODE.find(message)?.value?.replace("-", "")
    }
}
