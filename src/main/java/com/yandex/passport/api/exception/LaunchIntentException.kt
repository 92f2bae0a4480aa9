package com.yandex.passport.api.exception

import android.content.Intent

/**
 * The call needs a screen of the library: the application starts [intent] to go on.
 */
open class LaunchIntentException(val intent: Intent) : PassportException("Launch the intent to continue")
