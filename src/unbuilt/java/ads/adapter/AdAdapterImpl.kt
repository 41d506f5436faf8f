/*
 * Forwards context, settings and scheduler lookups to services.adapterServices on every call, so
 * results reflect that object at call time. Only the banner scope is fixed, returning the shared
 * DefaultAdScope instead of forwarding.
 */
package ads.adapter

import ads.api.AdapterServices
import ads.context.AdContext
import ads.di.AdapterDependencies
import ads.scope.AdScope
import ads.scope.DefaultAdScope
import ads.sdk.AdSdk
import ads.settings.AdSettings

internal class AdAdapterImpl(
    private val sdk: AdSdk,
    private val services: AdapterDependencies
) : AdapterServices {

    override fun getAdContext(): AdContext = services.adapterServices.getAdContext()

    override fun getAdSettings(): AdSettings = services.adapterServices.getAdSettings()

    override fun getScheduler(): com.moloco.sdk.internal.scheduling.a_2 = services.adapterServices.getScheduler()

    override fun getBannerScope(): AdScope = DefaultAdScope
}
