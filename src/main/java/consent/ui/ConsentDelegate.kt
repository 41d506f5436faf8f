/*
 * Builds one of three values chosen by kind. It can build a ConsentViewModelFactory for a
 * ConsentActivity, return the result of d8_2.j on the target, or return a connection-state flow
 * for a ConnectivityMonitor after registering a network callback. Every call builds a fresh value,
 * so a caller that needs a single instance must keep the result. The target is cast without
 * checks, so kind and target type must match or invoke throws ClassCastException.
 */
package consent.ui

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.connectivity.ConnectivityMonitor
import app.connectivity.ConnectivityUtils
import app.connectivity.DefaultNetworkCallback
import app.connectivity.RequestNetworkCallback
import app.lazy.MelraNoCache
import reporting.ErrorReporter
import app.network.ConnectionState
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.ogury.ad.internal.d8_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Deferred value provider; [kind] selects which value is produced from [target].
 */
class ConsentDelegate(target: Any, @JvmField val kind: Int) : () -> Any? {
    @JvmField
    val target: Any = target

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = this.target as ConsentActivity
                val consent = activity.consent
                // An intent with no "mode" extra, or one that is not a ConsentMode, falls back to
                // NORMAL.
                val mode = activity.intent.getSerializableExtra("mode") as? ConsentMode ?: ConsentMode.NORMAL
                return ConsentViewModelFactory(
                    consent,
                    mode,
                    MelraNoCache()
                )
            }
            1 -> {
                return d8_2.j(this.target as d8_2)
            }
            else -> {
                val receiver = target as ConnectivityMonitor
                val isConnected = ConnectivityUtils.isConnected(receiver.connectivityManager)
                val connectivityManager = receiver.connectivityManager
                val connectionType = ConnectivityUtils.connectionType(connectivityManager)
                // The state is read synchronously before any callback is registered, so the flow
                // starts with a real snapshot even if no callback ever fires.
                val state = MutableStateFlow(ConnectionState(isConnected, connectionType))
                // From API 30 the callback follows the system default network. Older versions
                // request every network with the internet capability, so the callback may fire for
                // several networks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    connectivityManager.registerDefaultNetworkCallback(DefaultNetworkCallback(receiver))
                } else {
                    val callback = RequestNetworkCallback(receiver)
                    try {
                        connectivityManager.registerNetworkCallback(
                            NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(),
                            callback
                        )
                    } catch (throwable: Throwable) {
                        // A registration failure is reported wrapped under a fixed label, with the
                        // original kept as cause. It is then rethrown, so the caller still sees
                        // it.
                        ErrorReporter.report(Exception("AAM-3987").apply {
                            initCause(throwable)
                        })
                        throw throwable
                    }
                }
                // The callbacks are given the monitor, not this flow, and the flow starts from the
                // snapshot taken above.
                return state
            }
        }
    }
}
