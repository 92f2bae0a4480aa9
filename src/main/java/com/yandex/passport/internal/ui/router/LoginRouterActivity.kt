package com.yandex.passport.internal.ui.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.BottomsheetResultCallback
import result.RouterResult

/**
 * Runs a sign-in for the request in its extras (through [GlobalRouterActivity]) and ends with
 * what the sign-in answered.
 */
class LoginRouterActivity : AppCompatActivity() {

    /**
     * A field initialiser, because registerForActivityResult must be called before the activity is
     * started.
     */
    @Suppress("UNCHECKED_CAST")
    private val routerLauncher = registerForActivityResult(
        RouterContract(),
        BottomsheetResultCallback(this, 1) as ActivityResultCallback<RouterResult>,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the sign-in is already running and its answer still comes back here.
        if (savedInstanceState == null) {
            // An intent with no extras still starts the sign-in, with an empty bundle.
            routerLauncher.launch(intent.extras ?: Bundle())
        }
    }

    /** Starts the sign-in with the given extras; its answer as a [RouterResult]. */
    class RouterContract : ActivityResultContract<Bundle, RouterResult>() {
        override fun createIntent(context: Context, input: Bundle): Intent =
            Intent(context, GlobalRouterActivity::class.java).putExtras(input)

        /**
         * Any result code, cancellation included, is passed on with its data unchanged.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): RouterResult = RouterResult(resultCode, intent)
    }

    companion object {
        /** The sign-in's answer (the shared result callback's kind 1): handed on to the caller. */
        @JvmStatic
        fun handleResult(activity: LoginRouterActivity, result: RouterResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
