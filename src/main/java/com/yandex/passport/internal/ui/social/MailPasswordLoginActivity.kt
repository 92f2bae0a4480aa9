package com.yandex.passport.internal.ui.social

import android.content.Context
import android.content.Intent
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity

/**
 * Signing in to a mailbox with its password (the services without OAuth): the IMAP/SMTP flow of
 * [MailGIMAPActivity], started with the address the person may already have typed.
 */
class MailPasswordLoginActivity : MailGIMAPActivity() {

    /**
     * Reuses the parent's intent, with its login properties and hint, and only swaps the target
     * class, so this activity is the one that starts.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context, loginProperties: LoginProperties, loginHint: String?): Intent =
            MailGIMAPActivity.createIntent(context, loginProperties, loginHint)
                .setClass(context, MailPasswordLoginActivity::class.java)
    }
}
