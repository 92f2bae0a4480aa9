/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is available and publishes the
 * result as LiveData. The init block attaches a lifecycle observer to the activity. It registers
 * the network callback on onCreate and unregisters it on onDestroy, so updates flow only while the
 * activity exists. Each callback updates a set of usable networks and then posts whether that set
 * is non-empty.
 */
package ru.yandex.games.libs.core.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * Live object with Network Capabilities tracking enabled
 */
class ConnectivityState(
    val connectivityManager: ConnectivityManager,
    activity: KoinActivity
) {

    /**
     * The starting value only checks that a default network exists, not its transport or
     * capabilities, so it can differ from what the first callbacks report. postValue is used
     * because network callbacks do not arrive on the main thread.
     */
    val isOnline = MutableLiveData(connectivityManager.activeNetwork != null)

    /**
     * A set counts each network once, even when onAvailable and onCapabilitiesChanged both add it.
     * It lets one lost network leave others in place: with Wi-Fi and cellular present, losing
     * Wi-Fi leaves one entry, so isOnline stays true.
     */
    private val availableNetworks = mutableSetOf<Network>()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Posting on every callback keeps the value current even while an earlier post is
            // still pending.
            availableNetworks.add(network)
            isOnline.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            isOnline.postValue(availableNetworks.isNotEmpty())
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val internetFlag = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // A network can lose the INTERNET capability without an onLost call, so it is dropped
            // here. Re-adding an already present network has no effect.
            if (internetFlag) availableNetworks.add(network) else availableNetworks.remove(network)
            isOnline.postValue(availableNetworks.isNotEmpty())
        }
    }

    init {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Multiple transport types in a NetworkRequest match any of them, so this request
                // covers Wi-Fi or cellular networks that also have INTERNET.
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
                    networkCallback
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
                // Detaching the observer means the activity's lifecycle no longer holds this
                // object after destruction.
                owner.lifecycle.removeObserver(this)
            }
        }

        // addObserver replays missed events, so if the activity is already created, onCreate still
        // runs and the callback is still registered.
        activity.lifecycle.addObserver(observer)
    }
}
