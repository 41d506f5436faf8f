package app.mediator

import ads.max.adapter.AppLovinInitializer
import app.analytics.info.ScreenInfoProvider
import app.config.AdsConfig
import app.mediator.settings.MediatorSettingsApplier
import app.networks.NetworkInitContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import v8.EventTracker
import w8.ApplovinConfig
import w8.MaxConfig

/**
 * The mediator, AppLovin MAX: its network wrapper starts the SDK once the config enables it (and
 * consent and the remote config allow), and each new ads config is handed on to it.
 */
class MediatorAdapter(
    mediatorConfig: MaxConfig,
    mediatorNetworksConfig: ApplovinConfig,
    val settingsApplier: MediatorSettingsApplier,
    val networkContext: NetworkInitContext,
) {
    val sdk = AppLovinInitializer(
        mediatorConfig,
        mediatorNetworksConfig,
        EventTracker(ScreenInfoProvider(networkContext.context.resources)),
        networkContext,
    )

    fun applyConfig(config: AdsConfig) {
        sdk.config = AppLovinInitializer.MaxWrapperConfig(config.mediatorConfig(), config.mediatorNetworksConfig())
    }

    /** Suspends until the SDK is initialized; fails when its initialization does. */
    suspend fun awaitInitialized() = suspendCancellableCoroutine<Unit> { continuation ->
        val subscription = sdk.initResultSubject.subscribe({ continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        continuation.invokeOnCancellation { subscription.dispose() }
    }
}
