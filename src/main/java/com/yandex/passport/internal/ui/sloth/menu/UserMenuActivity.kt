/*
 * Shows a user menu through a sloth web flow and closes the activity with an AuthOutcome. onCreate
 * reads UserMenuProperties from the intent and builds a component from the process-global one. It
 * shows that component's UI and then starts bind in lifecycleScope. bind runs four collectors side
 * by side: one loads the slab from viewModel.bind, and the others map external requests, flow
 * results and menu events to BucketCapacityCheck.finish. Every error path shows the controller's
 * error screen first and finishes only from its callback.
 */
package com.yandex.passport.internal.ui.sloth.menu

import activities.BucketCapacityCheck
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.api.AuthOutcome
import com.yandex.passport.api.exception.SlothErrorsException
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuResult
import com.yandex.passport.sloth.FailedToProcessResult
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothOpenUrlResult
import com.yandex.passport.sloth.ui.SlothUiData
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger as L
import logging.LogLevel
import results.wrap

internal class UserMenuActivity : AppCompatActivity() {
    /**
     * Assigned in setupComponent, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: UserMenuSlothHost
    private lateinit var globalComponent: PassportProcessGlobalComponent

    private val viewModel by viewModels<UserMenuViewModel>()

    private fun getModule(): UserMenuComponentArgs {
        // Missing extras or properties throw IllegalStateException, which makes onCreate fail.
        val userMenuProperties = intent.extras?.getParcelable<UserMenuProperties>("passport-show-user-menu-properties")
            ?: error("no userMenuProperties provided")

        return UserMenuComponentArgs(this, userMenuProperties)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (L.isEnabled()) L.d(LogLevel.DEBUG, null, "onCreate(savedInstanceState=${savedInstanceState})")

        // Must be set before setupComponent, which reads it to create the activity component.
        globalComponent = DiComponentProvider.getPassportProcessGlobalComponent()
        super.onCreate(savedInstanceState)

        setupComponent()
        // Reads component, so setupComponent has to run first.
        setContentView(component.uiController.ui.root)

        component.uiController.setupBackBtn {
            BucketCapacityCheck.finish(this, wrap(AuthOutcome.Cancelled.INSTANCE))
        }

        // lifecycleScope cancels bind and its collectors when the activity is destroyed.
        lifecycleScope.launch {
            bind()
        }
    }

    private fun setupComponent() {
        component = globalComponent.createUserMenuActivityComponent(getModule())
    }

    /**
     * coroutineScope returns only after all four child launches end, and a failure in one cancels
     * the others.
     */
    private suspend fun bind(): Job = coroutineScope {
        launch {
            component.uiController.ui.showSlab(SlothUiData(viewModel.bind(component.params)))
        }

        launch {
            // Every external request counts as unsupported: an error screen, then a failed
            // outcome.
            viewModel.externalRequests.collect {
                showError {
                    processError("$it is not supported at user menu sloth")
                }
            }
        }

        launch {
            viewModel.results.collect { result ->
                when {
                    result is SlothClosedResult -> BucketCapacityCheck.finish(
                        this@UserMenuActivity,
                        wrap(AuthOutcome.Cancelled.INSTANCE)
                    )
                    result is SlothOpenUrlResult -> BucketCapacityCheck.finish(
                        this@UserMenuActivity,
                        wrap(AuthOutcome.SuccessUrl(result.url, result.purpose))
                    )
                    result is FailedToProcessResult -> showError {
                        processError("Sloth returned crash")
                    }
                    // The lost_connection flag only chooses the error screen variant; processError
                    // repeats the same check to pick the outcome.
                    result is SlothErrorResult -> showError(
                        result.errors.firstOrNull()?.value == "lost_connection"
                    ) {
                        processError(result)
                    }
                    else -> showError {
                        processError("$result is not supported at user menu sloth")
                    }
                }
            }
        }

        launch {
            viewModel.userMenuEvents.collect { event ->
                when (event) {
                    is UserMenuResult.FinishItem -> BucketCapacityCheck.finish(
                        this@UserMenuActivity,
                        wrap(AuthOutcome.SuccessItem(event.item, event.params))
                    )
                }
            }
        }
    }

    private fun processError(result: SlothErrorResult) {
        // Only the first error counts: [lost_connection, x] gives true and Cancelled, [x,
        // lost_connection] gives false, and an empty list gives null, so false and FailedOutcome.
        val cannotConnect = result.errors.firstOrNull()?.value == "lost_connection"

        // A lost connection closes the menu as cancelled instead of failed
        val errorResult = when {
            cannotConnect -> AuthOutcome.Cancelled.INSTANCE
            else -> AuthOutcome.FailedOutcome(SlothErrorsException.fromErrors(result.errors))
        }

        BucketCapacityCheck.finish(this@UserMenuActivity, wrap(errorResult))
    }

    private fun processError(description: String) {
        // The description becomes the message of a plain Throwable inside FailedOutcome.
        BucketCapacityCheck.finish(this@UserMenuActivity, wrap(AuthOutcome.FailedOutcome(Throwable(description))))
    }

    private fun showError(cannotConnect: Boolean = false, f: () -> Unit) {
        // f runs only when the controller calls back, so finish waits until the user leaves the
        // error screen or the controller calls it.
        component.uiController.showError(cannotConnect) {
            f()
        }
    }
}
