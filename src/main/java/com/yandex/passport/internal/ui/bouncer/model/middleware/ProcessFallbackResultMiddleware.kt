/*
 * Turns a ProcessFallbackResult action, which holds the fallback activity's result code and
 * intent, into the next step. A DomikResult read from the intent extras under a RESULT_OK code
 * becomes SetCurrentAccount with a Success. Any other outcome becomes a Cancelled result. The
 * phone number comes from the shared phoneStore in BouncerModel2 rather than from the fallback
 * result.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import android.app.Activity
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.ui.domik.DomikResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

/**
 * Reads what the native sign-in screens (the fallback) returned: a signed-in account goes on to
 * be made current, anything else cancels the bouncer.
 */
internal class ProcessFallbackResultMiddleware(
    private val events: BouncerModel2,
) : FlowTransform<BouncerAction> {
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.ProcessFallbackResult>()
        .map { action ->
            val extras = action.data?.extras?.apply { classLoader = DomikResult::class.java.classLoader }
            // The class loader set on the line above lets the bundle unparcel DomikResult. If the
            // intent, its extras or the key is missing, the result is null.
            val result = extras?.getParcelable<DomikResult>(KEY_DOMIK_RESULT)
            // Both conditions are needed: for example, RESULT_OK with no extras still ends as
            // Cancelled.
            if (action.code == Activity.RESULT_OK && result != null) {
                // sourceMode is passed as the login action and extra as the additional action
                // response, matching the fields of a Success built from a page LoginResult.
                BouncerAction.SetCurrentAccount(
                    BouncerResult.Success(
                        result.masterAccount,
                        result.clientToken,
                        result.sourceMode,
                        result.extra,
                        events.phoneStore.number,
                    )
                )
            } else {
                BouncerAction.OnResult(BouncerResult.Cancelled)
            }
        }

    private companion object {
        /** The key DomikResult.DomikResultBundleHelper stores a result under. */
        const val KEY_DOMIK_RESULT = "domik-result"
    }
}
