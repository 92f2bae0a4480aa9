package com.yandex.passport.common

import java.io.Closeable

/**
 * Keeps the screen orientation fixed until it is closed.
 */
interface OrientationLock : Closeable
