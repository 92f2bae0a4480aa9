@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

// Sends the element and turns the outcome into a channel result: a failure becomes a closed result.
suspend fun <T> TrySendBlockingContinuation(scope: CoroutineScope,channel: SendChannel<T>, element:T) :ChannelResult<Unit> {
    // Any throwable from send, cancellation included, is captured instead of propagated.
    val result = runCatching { channel.send(element) }
    return    ChannelResult(if (result.isSuccess) Unit else ChannelResult.Closed(result.exceptionOrNull()))
}
