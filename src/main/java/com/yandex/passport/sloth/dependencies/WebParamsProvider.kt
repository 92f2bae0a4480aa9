package com.yandex.passport.sloth.dependencies

import com.yandex.passport.common.value.Uuid

/**
 * Kotlin form of WebParamsProvider.java (the host implements it with suspend functions): the
 * analytics values every web sign-in page is opened with.
 */
interface WebParamsProvider {
    /** The device's analytics id, or null when there is none yet. */
    suspend fun getUuid(): Uuid?

    /** Query parameters added to the page's address (the app's analytics labels). */
    suspend fun getWebParams(): Map<String, String?>
}
