/*
 * Suspending FlowCollector extension that emits the given AuthOutcome to the collector, unchanged.
 */
package com.yandex.passport.internal.impl

import com.yandex.passport.api.AuthOutcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AuthOutcome>.emitOnShowUserMenu(menuItem: AuthOutcome) {
    emit(menuItem)
}
