/*
 * Turns an intent factory into a sender that broadcasts a freshly built intent.
 */
package ru.yandex.games.libs.core.data.history

import android.content.Context
import android.content.Intent

fun createBroadcastSender(broadcastIntentFactory: (Context) -> Intent): (Context) -> Unit {
    return { it.sendBroadcast(broadcastIntentFactory(it)) }
}
