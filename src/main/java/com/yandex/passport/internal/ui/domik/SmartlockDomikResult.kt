package com.yandex.passport.internal.ui.domik

import kotlinx.parcelize.Parcelize

/**
 * A sign-in result together with the password it was made with, so that the credentials can be
 * offered to Smart Lock; it stands for the [result] wherever a [DomikResult] is expected.
 */
@Parcelize
class SmartlockDomikResult(
    @JvmField val result: DomikResult,
    @JvmField val password: String?,
) : DomikResult by result
