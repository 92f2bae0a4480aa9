package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * The last row of the account list, which adds another account.
 */
object ItemsHolder
