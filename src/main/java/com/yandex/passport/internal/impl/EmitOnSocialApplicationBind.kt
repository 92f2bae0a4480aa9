/*
 * Suspending extension that emits the nullable Boolean as is, null included.
 */
package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean?>.emitOnSocialApplicationBind(isEnabled: Boolean?) {
    emit(isEnabled)
}
