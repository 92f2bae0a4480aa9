package com.yandex.passport.internal.ui.bouncer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Keeps the bouncer's model across configuration changes: the model runs in this view model's
 * scope, taking the wishes of whichever activity instance is current.
 */
class BouncerActivityTwm : ViewModel() {

    /** What the model component is built with; the bouncer model needs nothing per screen. */
    class Settings

    /**
     * Built once per view model, so the model and its state outlive a configuration change.
     */
    val model: BouncerModel = getPassportProcessGlobalComponent().createLoginModelComponent(Settings()).model

    /**
     * replay = 1 keeps the latest wish source, so it is taken even when attach runs before the
     * model's collector subscribes.
     */
    private val wishSources = MutableSharedFlow<Flow<BouncerAction2>>(replay = 1)

    init {
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        model.start(viewModelScope, wishSources.flatMapLatest { it })
    }

    /** Takes the wishes of a newly created activity instance from now on. */
    internal fun attach(wishSource: BouncerWishSource) {
        wishSources.tryEmit(wishSource.flow())
    }
}
