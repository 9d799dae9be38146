/*
 * Turns connectivity callbacks into a NetworkStatus held in status, which statusFlow exposes
 * read-only. Capability changes go through statusOf, and losing the network or finding none sets
 * OFFLINE. close does nothing unless registered is set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The default network's state for the web screen: ONLINE when it offers internet, OFFLINE
 * when there is none or it was lost, UNKNOWN until known. MainActivity registers the callback.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final MutableStateImpl status = new MutableStateImpl(NetworkStatus.UNKNOWN);
    public final NetworkFlow statusFlow = new NetworkFlow(status);
    public boolean registered;
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Every capability update recomputes the status, so a network that drops internet
            // reads OFFLINE without being lost.
            status.updateState(null, statusOf(capabilities));
        }

        @Override
        public void onLost(Network network) {
            status.updateState(null, NetworkStatus.OFFLINE);
        }

        @Override
        public void onUnavailable() {
            status.updateState(null, NetworkStatus.OFFLINE);
        }
    };

    public NetworkMonitor(Context context) {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    public static NetworkStatus statusOf(NetworkCapabilities capabilities) {
        // Only the internet capability counts; null capabilities are treated as OFFLINE.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ? NetworkStatus.ONLINE : NetworkStatus.OFFLINE;
    }

    public void close() {
        if (!registered) {
            return;
        }
        // The flag is cleared before the call, so even a throwing unregister leaves it cleared and
        // a second close returns at once.
        registered = false;
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (RuntimeException ignored) {
            // Already unregistered by the system.
        }
    }
}
