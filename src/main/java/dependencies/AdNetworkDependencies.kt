package dependencies

import android.content.Context
import com.moloco.sdk.internal.scheduling.a_2
import pe.Config
import settings.SettingsProvider

/** What an ad network wrapper starts from: the context, storage, the config and the clock. */
interface AdNetworkDependencies {
    val context: Context
    val storage: SettingsProvider
    val dataSource: Config
    val scheduler: a_2
}
