package com.yandex.passport.internal.impl

import androidx.activity.result.ActivityResultCaller
import com.yandex.passport.api.g_2
import com.yandex.passport.api.limited.LimitedUiApi
import kotlinx.coroutines.CoroutineScope

/**
 * The limited API's screens: they are shown through the sessions [sessionFactory] makes.
 */
internal class AuthorizationUrlPropertiesMethod(
    val sessionFactory: (ActivityResultCaller, CoroutineScope) -> g_2,
) : LimitedUiApi
