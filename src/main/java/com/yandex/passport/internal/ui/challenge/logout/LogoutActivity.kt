/*
 * Reads the logout properties and the optional behaviour name from the extras and creates the
 * activity's component. It sets the behaviour on the view model, then shows the challenge for the
 * properties' uid. A true outcome finishes as a success, false as a cancel.
 */
package com.yandex.passport.internal.ui.challenge.logout

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.properties.LogoutProperties
import com.yandex.passport.internal.ui.challenge.finishWith
import com.yandex.passport.internal.ui.challenge.showChallenge

/**
 * Logs an account out, after its challenge if one is needed. Opened with the LogoutProperties
 * under [KEY_PROPERTIES] and, optionally, the [LogoutBehaviour] name under [KEY_BEHAVIOUR].
 */
class LogoutActivity : AppCompatActivity() {

    private val viewModel: LogoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras == null) {
            finishWith(AuthResult.CancelledResult.INSTANCE)
            return
        }
        val component = getPassportProcessGlobalComponent().createLogoutActivityComponent(LogoutArgs(this, extras))
        // The !! throws when the extras lack the properties; having extras at all is not enough.
        val properties = extras.getParcelable<LogoutProperties>(KEY_PROPERTIES)!!
        // The name must match a LogoutBehaviour constant exactly, or valueOf throws
        // IllegalArgumentException. With no name, the behaviour is DROP_CLIENT_TOKEN. It is set
        // before bind is called.
        viewModel.behaviour = extras.getString(KEY_BEHAVIOUR)?.let { LogoutBehaviour.valueOf(it) }
            ?: LogoutBehaviour.DROP_CLIENT_TOKEN
        showChallenge(component, viewModel.bind(properties.uid)) { loggedOut ->
            finishWith(if (loggedOut) AuthResult.SuccessResult.INSTANCE else AuthResult.CancelledResult.INSTANCE)
        }
    }

    companion object {
        /**
         * Extra keys that callers use to open this screen; the properties key is required.
         */
        const val KEY_PROPERTIES = "passport-logout-properties"
        const val KEY_BEHAVIOUR = "passport-logout-behaviour"
    }
}
