/*
 * Builds the activity's DI component from the launching intent's extras, shows its UI and then
 * runs bind in the lifecycle scope. bind starts three child coroutines: one hands the view model's
 * interactor to the slab, one reacts to external requests, and one turns sloth results into an
 * activity result, a dialog or a finish. StandaloneSlothContract packs SlothParams into the
 * launching intent and maps the returned code back, so callers launch the screen and read its
 * result through it.
 */
package com.yandex.passport.internal.ui.sloth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.d_2
import com.yandex.passport.R
import com.yandex.passport.api.PassportResult
import com.yandex.passport.api.exception.PassportException
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.FailedToProcessResult
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothLoginResult
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.ui.SlothSlab
import com.yandex.passport.sloth.ui.SlothUiData
import activityresult.SlothActivityResult
import activityresult.SlothResultCode
import activityutils.setActivityResult
import conversion.toPassportUid
import conversion.toRegistrationResultCode
import intents.IntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts a standalone sloth screen; started through [StandaloneSlothContract].
 */
class StandaloneSlothActivity : AppCompatActivity() {

    /**
     * Set in onCreate before bind is launched, and bind reads params and ui from it, so that order
     * must stay.
     */
    private lateinit var component: StandaloneSlothComponent

    private val viewModel: StandaloneSlothViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commonComponent = DiComponentProvider.getPassportProcessGlobalComponent()
        // An intent without extras stops creation with an IllegalStateException from error, before
        // any component exists.
        val extras = intent?.extras ?: error("no extras data")
        component = commonComponent.createStandaloneSlothComponent(StandaloneSlothArgs(this, extras))
        setContentView(component.ui.root)
        // bind runs in lifecycleScope, so all its collectors are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            bind()
        }
    }

    class StandaloneSlothContract() : ActivityResultContract<SlothParams, SlothActivityResult>() {
        override fun createIntent(context: Context, input: SlothParams): Intent {
            val args = Bundle()
            // Params are copied into a fresh Bundle that becomes the intent's extras, which
            // onCreate reads back.
            args.putAll(input.toBundle())
            val intent = IntentFactory.intentFor(context,
                                                 StandaloneSlothActivity::class.java,
                                                 args)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): SlothActivityResult {
            // Only the two standard codes get named cases; any other code, such as 666 from the
            // Noop branch, becomes Other(666).
            val code = when (resultCode) {
                Activity.RESULT_OK -> SlothResultCode.Success
                Activity.RESULT_CANCELED -> SlothResultCode.Canceled
                else -> SlothResultCode.Other(resultCode)
            }
            return SlothActivityResult(code, intent)
        }
    }

    /**
     * coroutineScope keeps bind suspended until every child launched below completes or is
     * cancelled.
     */
    private suspend fun bind() = coroutineScope {
        launch {
            // The interactor is wrapped in SlothUiData and bound to the current slab value, cast
            // to SlothSlab; any other slab type throws ClassCastException.
            val interactor = viewModel.bind(component.params)
            (component.ui.slabProvider.slab.value as SlothSlab).bind(SlothUiData(interactor))
        }

        // Each flow is collected in its own scope built on the current coroutine context
        val externalRequests = viewModel.externalRequests
        // The context carries the coroutineScope's Job, so these collectors are its children and
        // keep bind suspended while they run.
        CoroutineScope(coroutineContext).launch {
            externalRequests.collect {
                when (it) {
                    is SlothAction.Noop -> {
                        // Custom result code reported to the caller for this action
                        setResult(666)
                        finish()
                    }
                    is SlothAction.Relogin,
                    is SlothAction.SamlSsoAuth,
                    is SlothAction.SocialAuth,
                    is SlothAction.StorePhoneNumber -> {
                        // Only the four listed actions go to IntentFactory.fail; any action not
                        // named here is ignored.
                        IntentFactory.fail("$it is not supported at standalone sloth")
                    }
                    else -> Unit
                }
            }
        }

        val results = viewModel.results
        CoroutineScope(coroutineContext).launch {
            results.collect {
                when (val result = it) {
                    is SlothClosedResult -> finish()
                    is SlothLoginResult -> processResult(result)
                    is FailedToProcessResult -> {
                        // The dialog cannot be cancelled, so only its positive button, which
                        // finishes the activity, closes it; no activity result is set on this
                        // path.
                        val builder = AlertDialog.Builder(this@StandaloneSlothActivity)
                        builder.setTitle(R.string.passport_fatal_error_dialog_text)
                        builder.setMessage(R.string.passport_error_unknown)
                        builder.setCancelable(false)
                        builder.setPositiveButton(R.string.passport_fatal_error_dialog_button) { _, _ ->
                            finish()
                        }
                        val dialog = builder.create()
                        dialog.show()
                    }
                    is SlothErrorResult -> processError(result)
                    else -> IntentFactory.fail("$it is not supported at standalone sloth")
                }
            }
        }
    }

    private fun processResult(slothLoginResult: SlothLoginResult) {
        val result = slothLoginResult
        // The sloth uid is converted to the passport Uid type, and the account must be a
        // MasterAccount or the cast throws; the activity is not finished here.
        val uid: Uid = result.uid.toPassportUid()
        setActivityResult(this, d_2.P0(PassportResult.Success(
            uid,
            (result.account as MasterAccount).toPassportAccount(),
            result.loginAction.toRegistrationResultCode(),
            result.additionalActionResponse)))
    }

    private fun processError(result: SlothErrorResult) {
        // All of the result's errors are folded into one PassportException through fromErrors and
        // reported as a Failure, and the activity stays open.
        setActivityResult(this, d_2.P0(PassportResult.Failure(PassportException.fromErrors(result.errors))))
    }

}
