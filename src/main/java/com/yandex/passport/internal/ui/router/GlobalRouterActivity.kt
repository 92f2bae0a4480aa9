package com.yandex.passport.internal.ui.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import result.RouterResult

/**
 * The one entry every sign-in request goes through (the public intent factory names it by class
 * name). It hands its extras on to the bouncer, which answers the original caller itself (the
 * result is forwarded), and closes.
 */
class GlobalRouterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the bouncer is already running; starting it again would stack a copy.
        if (savedInstanceState == null) {
            val target = Intent(this, BouncerActivity::class.java)
            intent.extras?.let { target.putExtras(it) }
            // The bouncer's result goes straight to whoever started this activity, which lets this
            // one finish at once.
            target.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(target)
        }
        // This runs after recreation too, since nothing else is left to do here.
        finish()
    }

    companion object {
        const val KEY_LOGIN_PROPERTIES = "passport-login-properties"
        const val KEY_IS_ADDING_ACCOUNT = "passport-is-adding-account"

        /** An answer the activity received for a sign-in it started: handed on to its caller. */
        @JvmStatic
        fun onRouteResult(activity: GlobalRouterActivity, result: RouterResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }

        /**
         * The sign-in request: [loginProperties] as the bouncer reads them, whether a new account
         * is to be added rather than a saved one picked, the account to sign in again ([uid],
         * under Uid's own key) and any [extras] the caller adds.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            loginProperties: LoginProperties?,
            isAddingAccount: Boolean,
            uid: Uid?,
            extras: Bundle?,
        ): Intent {
            val intent = Intent(context, GlobalRouterActivity::class.java)
            // Left out when null, so the bouncer finds no such key.
            loginProperties?.let { intent.putExtra(KEY_LOGIN_PROPERTIES, it) }
            intent.putExtra(KEY_IS_ADDING_ACCOUNT, isAddingAccount)
            // Uid's extras go in before the caller's, so a caller extra with the same key replaces
            // them.
            uid?.let { intent.putExtras(it.toBundle()) }
            extras?.let { intent.putExtras(it) }
            return intent
        }
    }
}
