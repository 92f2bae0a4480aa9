/*
 * Exposes whether the device is online as a StateFlow that is built from the default network
 * callback. The callback is registered only while the flow has subscribers, within the activity's
 * scope, and it is unregistered when they leave. The start value is read from activeNetwork when
 * the object is created. WaitConnectionSlab suspends on this flow until it first reads true.
 */
package com.yandex.passport.internal.ui.bouncer.model

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.yandex.passport.common.coroutine.ScopeFactory
import com.yandex.passport.sloth.ui.SlothSlabFlowProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the device is online, for the sign-in web page and the bouncer's wait-for-connection
 * screen; the system is listened to while someone watches, within the activity's scope.
 */
class SlothNetworkStatus(activity: Activity, scopeFactory: ScopeFactory) : SlothSlabFlowProvider {

    private val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isConnected: StateFlow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend, so a full or closed channel drops the value rather
                // than blocking the callback.
                trySend(true)
            }

            override fun onLost(network: Network) {
                // A lost network does not always mean offline: if another network is still active,
                // this sends true.
                trySend(connectivityManager.activeNetwork != null)
            }
        }
        // Sent before registering, so a new collector gets the current state even if no callback
        // fires.
        trySend(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Runs when the flow is cancelled, either once WhileSubscribed stops upstream after the
        // last subscriber leaves or when the activity scope ends.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.stateIn(
        scopeFactory.createActivityScope(activity),
        SharingStarted.WhileSubscribed(),
        connectivityManager.activeNetwork != null,
    )

    override fun getSlabFlow(): StateFlow<Boolean> = isConnected
}
