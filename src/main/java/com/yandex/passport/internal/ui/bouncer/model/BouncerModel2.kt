package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.report.reporters.BouncerReporter
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The bouncer's event channel: the sloth session writes [BouncerEvent]s here and the model reads
 * them; [phoneStore] carries the phone number from the page to the login result.
 */
class BouncerModel2(
    @JvmField val phoneStore: AdditionalInfoSaver,
    @JvmField val reporter: BouncerReporter,
) {
    /**
     * No replay, so events emitted before the model subscribes are lost. Up to 16 can wait for a
     * slow reader before emit suspends.
     */
    @JvmField
    val events = MutableSharedFlow<BouncerEvent>(extraBufferCapacity = 16)
}
