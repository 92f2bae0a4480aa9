package com.yandex.passport.api.exception

import android.content.Intent

/**
 * Signing in without a screen failed; [intent] opens the sign-in screen with what was known.
 */
class LoginIntentException(intent: Intent) : LaunchIntentException(intent)
