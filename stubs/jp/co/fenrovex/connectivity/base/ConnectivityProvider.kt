// Stand-in for the maker's connectivity library (jp.co.fenrovex.connectivity.base.ConnectivityProvider), which is
// not in the tree: tells its listeners of network changes, over Android's ConnectivityManager default-network
// callback, on the main thread.
package jp.co.fenrovex.connectivity.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

class ConnectivityProvider private constructor(private val manager: ConnectivityManager) {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {
        object NotConnectedState : NetworkState()
        class ConnectedState(val hasInternet: Boolean) : NetworkState()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableSetOf<ConnectivityStateListener>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            dispatch(NetworkState.ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)))
        }

        override fun onLost(network: Network) {
            dispatch(NetworkState.NotConnectedState)
        }
    }

    fun addListener(listener: ConnectivityStateListener) {
        if (listeners.add(listener) && listeners.size == 1) {
            manager.registerDefaultNetworkCallback(callback)
        }
    }

    fun removeListener(listener: ConnectivityStateListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            manager.unregisterNetworkCallback(callback)
        }
    }

    private fun dispatch(state: NetworkState) {
        handler.post { listeners.toList().forEach { it.onStateChange(state) } }
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider? =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { ConnectivityProvider(it) }
    }
}
