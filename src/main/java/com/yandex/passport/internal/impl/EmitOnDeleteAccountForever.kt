/*
 * Suspending FlowCollector extension that emits the given AuthResult to the collector, unchanged.
 */
package com.yandex.passport.internal.impl

import com.yandex.passport.api.AuthResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AuthResult>.emitOnDeleteAccountForever(menuItem: AuthResult) {
    emit(menuItem)
}
