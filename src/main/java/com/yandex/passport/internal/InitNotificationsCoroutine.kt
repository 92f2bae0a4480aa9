package com.yandex.passport.internal

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine GenreApp launches in the passport process when neither start-up flag is set: it
 * subscribes the current account to pushes each time the current account changes.
 */
class InitNotificationsCoroutine(
    private val component: PassportProcessGlobalComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not used; the work runs in whatever scope the caller launched this in,
     * and the completion argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        initNotifications(component)
    }
}
