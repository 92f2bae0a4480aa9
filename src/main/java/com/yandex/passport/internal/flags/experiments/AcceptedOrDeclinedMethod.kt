package com.yandex.passport.internal.flags.experiments

/**
 * What the experiments holder is cleared to: the experiments accepted for this application, those
 * declined, and the time they came (null: none).
 */
class AcceptedOrDeclinedMethod(
    @JvmField val accepted: Map<String, String>,
    @JvmField val declined: Map<String, String>,
    @JvmField val updateTime: Long?,
)
