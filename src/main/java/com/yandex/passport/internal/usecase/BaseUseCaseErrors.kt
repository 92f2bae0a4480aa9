package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.ui.DomikUi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Maps [throwable] to an error code through [ui] and emits it on the use case's error stream, as
 * the Kotlin use cases call it (the Java side is [BaseUseCase.emitError]).
 */
internal suspend fun BaseUseCase<*, *>.emitError(ui: DomikUi, throwable: Throwable) {
    // Passes this coroutine's own continuation to the Java entry point, so the call suspends
    // exactly as long as emit does.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> BaseUseCase.emitError(this, ui, throwable, continuation) }
}
