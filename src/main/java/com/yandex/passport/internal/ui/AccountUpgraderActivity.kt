/*
 * Launches an account-upgrade web flow and reports how it ended. onCreate reads UpgraderExtras
 * from the intent and runs the launch use case inside lifecycleScope. On success it starts
 * StandaloneSlothActivity with a route built from the returned URL and account uid. On failure it
 * shows a toast and reports a failed result directly. The sloth activity's result comes back
 * through the registered launcher to processResult, which parses it into an AuthResult. onResult
 * then runs the success or refuse use case and hands the AuthResult to BucketCapacityCheck.
 */
package com.yandex.passport.internal.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.d_2
import com.yandex.passport.api.AuthResult
import com.yandex.passport.api.UpgradeProperties
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase
import com.yandex.passport.internal.util.ClassLoaderUtil as PassportClassLoaders
import com.yandex.passport.sloth.command.SlothCommands
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUid
import com.yandex.passport.sloth.data.SlothUrlData
import helpers.BucketCapacityCheck
import intents.IntentFactory
import intents.withArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import mappers.toSlothTheme
import kotlinx.coroutines.Dispatchers
import results.ResultData
import java.net.URL

internal class AccountUpgraderActivity : AppCompatActivity() {

    private lateinit var ui: FancyProgressView
    /**
     * Set in onCreate before the coroutine starts; onResult reads its uid when the upgrade is
     * refused.
     */
    private lateinit var upgraderExtras: UpgraderExtras

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private val standaloneSlothLauncher = registerForActivityResult(StandaloneSlothActivity.StandaloneSlothContract()) {
        processResult(it)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = FancyProgressView(this)
        setContentView(ui.root)

        // The class loader is set before getParcelable so UpgraderExtras can be unmarshalled;
        // missing extras or a missing entry throws and aborts onCreate.
        upgraderExtras = (intent.extras ?: throw IllegalStateException("no extras in $intent")).also {
            it.classLoader = PassportClassLoaders.getClassLoader()
        }.getParcelable(EXTRA_UPGRADER_EXTRAS) ?: throw IllegalStateException("Bundle has no UpgraderExtras")

        // lifecycleScope cancels this coroutine if the activity is destroyed while the use case is
        // still running.
        lifecycleScope.launch {
            val useCase = DiComponentProvider.get().accountUpgradeLaunchUseCase

            val useCaseParams = AccountUpgradeLaunchUseCase.Params(
                this@AccountUpgraderActivity,
                upgraderExtras
            )

            useCase.run(useCaseParams).onSuccess { result ->
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "result url ${URL(result.url.urlString)}")
                }

                // Both the route's SlothUid and the params' environment are derived from
                // result.account; a null account stops here through error().
                standaloneSlothLauncher.launch(
                    SlothParams(
                        SlothUrlData.AccountUpgradeRoute(
                            result.url.urlString,
                            (result.account?.uid ?: error("no uid in the result")).let { SlothUid(it.environment.toCommonEnvironment(), it.value) },
                            upgraderExtras.theme.toSlothTheme(),
                        ),
                        result.account!!.uid.environment.toCommonEnvironment(),
                        null,
                        CommonWebProperties(true)
                    )
                )
            }.onFailure { error ->
                Toast.makeText(this@AccountUpgraderActivity, "Error $error", Toast.LENGTH_SHORT).show()
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.ERROR, null, "Failed to create webcard intent", error)
                }
                // This path never opens the sloth screen; FailedResult is not a SuccessResult, so
                // onResult takes the refuse branch.
                onResult(AuthResult.FailedResult(error))
            }
        }
    }

    private fun processResult(result: ResultData) {
        val authResult = AuthResult.AuthResultParser.INSTANCE.parseResult(
            result.code.value,
            result.intent
        )
        // onResult is suspending but this is a plain callback, so it starts a coroutine;
        // Unconfined runs it on the calling thread until its first suspension.
        CoroutineScope(Dispatchers.Unconfined).launch {
            onResult(authResult)
        }
    }

    private suspend fun onResult(authResult: AuthResult) {
        // Every result other than SuccessResult counts as a refusal for the uid passed in
        // createIntent.
        when (authResult) {
            is AuthResult.SuccessResult -> DiComponentProvider.get().accountUpgradeSuccessUseCase.run(authResult)
            else -> DiComponentProvider.get().accountUpgradeRefuseUseCase.run(upgraderExtras.uid)
        }.also {
            // Runs after whichever use case was chosen has finished, so the result is delivered
            // only once that work is done.
            BucketCapacityCheck.deliverResult(this, d_2.P0(authResult))
        }
    }

    companion object {
        /**
         * The same key is written by createIntent and read back in onCreate.
         */
        private const val EXTRA_UPGRADER_EXTRAS = "key-upgrader-extras"

        fun createIntent(context: Context, upgradeProperties: UpgradeProperties): Intent =
            context.IntentFactory(AccountUpgraderActivity::class.java, SlothCommands.createBundle()).apply {
                // The public uid is converted with Uid.from; the theme is passed through and later
                // mapped with toSlothTheme.
                val upgraderExtras = UpgraderExtras(Uid.from(upgradeProperties.uid), upgradeProperties.theme)
                withArgs(bundleOf(EXTRA_UPGRADER_EXTRAS to upgraderExtras))
            }
    }
}
