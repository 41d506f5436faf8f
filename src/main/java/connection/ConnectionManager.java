/*
 * isNetworkAvailable checks the active network once. On its first call, getNetworkFlow starts a
 * state flow from that answer and registers a default-network callback that sets it. Later calls
 * return the same flow.
 */
package connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Tells whether the device has a network connection, now and as it changes. */
public class ConnectionManager {

    private final ConnectivityManager connectivityManager;
    private MutableStateFlow<Boolean> availability;

    public ConnectionManager(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetworkAvailable() {
        // With no active network this is null, which counts as offline.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the network is available, the current state first, then each change. */
    public synchronized Flow<Boolean> getNetworkFlow() {
        // Because the method is synchronized, only one caller can find this null and register the
        // callback.
        if (availability == null) {
            availability = StateFlowKt.MutableStateFlow(isNetworkAvailable());
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // A StateFlow drops a value equal to its current one, so repeated onAvailable
                    // calls emit nothing new.
                    availability.setValue(true);
                }

                @Override
                public void onLost(Network network) {
                    availability.setValue(false);
                }
            });
        }
        return availability;
    }
}
