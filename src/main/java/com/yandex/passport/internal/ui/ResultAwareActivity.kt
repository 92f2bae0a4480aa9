/*
 * Turns the launching intent's extras into an input, runs the suspending logic on it in the
 * lifecycle scope, and finishes with the output as the activity result. Subclasses supply parse,
 * logic and toBundle, and may override resultCodeFor and ui. On success, finishWithResult takes
 * the result code from resultCodeFor and the extras from toBundle. Any other exception is returned
 * under the "exception" extra with result code 13, and cancellation just finishes.
 */
package com.yandex.passport.internal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.common.CommonUi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import layout.LayoutUi
import logging.LogLevel
import logging.Logger

internal abstract class ResultAwareActivity<I, O> : AppCompatActivity() {

    val applicationComponent: PassportProcessGlobalComponent =
        DiComponentProvider.getPassportProcessGlobalComponent()

    open fun resultCodeFor(result: O): Int = Activity.RESULT_OK

    abstract fun Bundle.parse(): I?

    abstract suspend fun logic(input: I): O

    abstract fun O.toBundle(): Bundle?

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ui is lazy, so a subclass's overriding layout is built here, after super.onCreate.
        setContentView(ui.root)

        // Missing extras and a parse that returns null both take the else branch and finish with
        // InvalidResultException.
        val input = intent?.extras?.let { it.parse() }
        if (input != null) {
            lifecycleScope.launch {
                try {
                    val result = logic(input)
                    finishWithResult(result)
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, null, "activity cancelled", e)
                        // No result is set, so the caller gets the platform default,
                        // RESULT_CANCELED.
                        finish()
                    } else {
                        if (Logger.isEnabled()) Logger.log(LogLevel.ERROR, null, "activity error", e)
                        finishWithException(e)
                    }
                }
            }
        } else {
            finishWithException(InvalidResultException("no input data"))
        }
    }

    open val ui: LayoutUi<out View> by lazy { CommonUi(this) }

    private fun finishWithException(exception: Exception) {
        setResult(13, Intent().apply {
            putExtra("exception", exception)
        })
        finish()
    }

    private fun finishWithResult(result: O) {
        if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, null, "activity finishWithResult $result")
        setResult(resultCodeFor(result), Intent().apply {
            // A null bundle leaves the result intent without extras.
            result.toBundle()?.let { putExtras(it) }
        })
        finish()
    }
}
