package com.yandex.passport.sloth.ui.dependencies

import com.yandex.passport.common.OrientationLock

/**
 * The orientation lock of a screen whose host decides how (or whether) the orientation is held.
 */
interface OrientationLockerProvider {
    /**
     * The host decides what the returned lock holds. Callers close it once the screen no longer
     * needs a fixed orientation.
     */
    fun getOrientationLock(): OrientationLock
}
