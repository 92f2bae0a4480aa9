package com.yandex.passport.internal.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network connection, for the sign-in screens to show an offline state.
 * The system is listened to only while the data has active observers.
 */
class NetworkStatusLiveData private constructor(
    private val connectivityManager: ConnectivityManager,
) : LiveData<Boolean>() {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Network callbacks arrive off the main thread, so postValue is used instead of setValue.
        override fun onAvailable(network: Network) = postValue(true)

        // Losing one network does not mean being offline, since another may still be the active
        // one.
        override fun onLost(network: Network) = postValue(isConnected())
    }

    override fun onActive() {
        // onActive runs on the main thread, so new observers get the current state at once, before
        // any callback arrives.
        value = isConnected()
        // Registered only while active; onInactive unregisters the same callback, so the two calls
        // always come in pairs.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Any active network counts as connected, whether or not it reaches the internet.
     */
    private fun isConnected(): Boolean = connectivityManager.activeNetwork != null

    companion object {
        @JvmStatic
        fun create(context: Context): NetworkStatusLiveData =
            NetworkStatusLiveData(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }
}
