package com.yandex.passport.internal.helper

import com.yandex.passport.internal.properties.PassportProperties

/**
 * Gives the library's language choices access to the application's properties, where a
 * preferred locale may be set.
 */
class LocaleHelper(@JvmField val properties: PassportProperties)
