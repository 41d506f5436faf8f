package app.networks

import android.content.Context
import app.activity.ActivityTracker
import app.lifecycle.ConsentSdk
import com.lorrafen.ads.AdNetwork
import com.moloco.sdk.internal.scheduling.a_2
import config.AdNetworkConfig
import dependencies.AdNetworkDependencies
import pe.Config
import settings.SettingsProvider

/** What every ad network adapter starts from: the context, the activity in front, consent, config. */
class NetworkInitContext(
    override val context: Context,
    val activityTracker: ActivityTracker,
    val consentSdk: ConsentSdk,
    override val scheduler: a_2,
) : AdNetworkDependencies {
    override val storage: SettingsProvider get() = SettingsProvider.getInstance()
    override val dataSource: Config get() = Config.getInstance()
}

/**
 * One ad network beside the mediator, with its config. The app's direct integrations of these
 * networks are not joined to the ads module: each adapter keeps its config for them.
 */
open class NetworkAdapter(val adNetwork: AdNetwork, config: AdNetworkConfig, val networkContext: NetworkInitContext) {
    @Volatile
    var config: AdNetworkConfig = config
        private set

    open fun applyConfig(config: AdNetworkConfig) {
        this.config = config
    }
}
