package com.yandex.passport.sloth.ui.dependencies

import com.yandex.passport.common.OrientationLock

/**
 * Holds the screen's orientation while the web sign-in page needs it fixed; closing the returned
 * lock lets it turn again.
 */
interface SlothOrientationLocker {
    /**
     * Keep the returned lock and close it when the page no longer needs a fixed orientation.
     */
    fun lockOrientation(): OrientationLock
}
