/*
 * Reads the LogoutProperties from the intent, then turns each action the view model emits into UI:
 * it binds the choice buttons, launches the logout or delete-forever screen through one shared
 * result launcher, or finishes cancelled. Button taps go back to the view model as wishes, so the
 * view model alone decides the next action. The view model is started only on a fresh create, and
 * actions are collected only while the activity is started. A launched screen's outcome is parsed
 * into an AuthResult by AuthResultContract and handed to BottomsheetResultCallback; handleResult
 * ends this activity with a given result.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.properties.LogoutProperties
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.ui.challenge.finishWith
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity
import kotlinx.coroutines.launch

/**
 * Asks how to log out (this app, all apps, or delete the account), then runs the chosen screen and
 * ends with its result. Opened with the LogoutProperties under [LogoutActivity.KEY_PROPERTIES].
 */
class LogoutBottomsheetActivity : AppCompatActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it and its state outlive a
     * configuration change.
     */
    private val viewModel: LogoutBottomsheetViewModel by viewModels()

    /**
     * The launcher must be registered before the activity starts; as a field initializer it is
     * registered during construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val launcher = registerForActivityResult(
        AuthResultContract,
        BottomsheetResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<AuthResult>,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null both when the intent has no extras and when the key is missing.
        val properties = intent.extras?.getParcelable<LogoutProperties>(LogoutActivity.KEY_PROPERTIES)
        // Without properties there is nothing to offer, so the caller gets a cancel result and no
        // UI is built.
        if (properties == null) {
            finishWith(AuthResult.CancelledResult.INSTANCE)
            return
        }
        val slab = LogoutBottomsheetSlab(LogoutBottomSheetView(this))
        setContentView(slab.ui.root)
        // A recreated activity reuses the kept view model, which is therefore not started a second
        // time.
        if (savedInstanceState == null) {
            viewModel.start(properties)
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // no screen is launched and no binding happens while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect { action ->
                    when (action) {
                        is BottomSheetAction.ShowButtons -> slab.bind(
                            LogoutBottomsheetSlab.Data(
                                action.showYandex,
                                action.showDelete,
                                onThisApp = { viewModel.wish(LogoutOption.LOGOUT_THIS_APP) },
                                onAllApps = { viewModel.wish(LogoutOption.LOGOUT_ALL_APPS) },
                                onDelete = { viewModel.wish(LogoutOption.DELETE_ACCOUNT) },
                                onCancel = { viewModel.wish(LogoutOption.CANCEL) },
                            )
                        )
                        is BottomSheetAction.Logout -> launcher.launch(
                            Intent(this@LogoutBottomsheetActivity, LogoutActivity::class.java)
                                .putExtra(LogoutActivity.KEY_PROPERTIES, action.properties)
                                .putExtra(LogoutActivity.KEY_BEHAVIOUR, action.behaviour.name)
                        )
                        is BottomSheetAction.Delete -> launcher.launch(
                            Intent(this@LogoutBottomsheetActivity, DeleteForeverActivity::class.java)
                                .putExtras(action.properties.uid.toBundle())
                        )
                        is BottomSheetAction.Collapse -> finishWith(AuthResult.CancelledResult.INSTANCE)
                    }
                }
            }
        }
    }

    /** The result of the logout or deletion screen, as an [AuthResult]. */
    private object AuthResultContract : ActivityResultContract<Intent, AuthResult>() {
        /**
         * The caller builds the full intent, so it is passed through unchanged.
         */
        override fun createIntent(context: Context, input: Intent) = input

        override fun parseResult(resultCode: Int, intent: Intent?): AuthResult =
            AuthResult.AuthResultParser.INSTANCE.parseResult(resultCode, intent)
    }

    companion object {
        /**
         * Makes handleResult callable from Java as a static method.
         */
        @JvmStatic
        fun handleResult(activity: LogoutBottomsheetActivity, result: AuthResult) = activity.finishWith(result)
    }
}
