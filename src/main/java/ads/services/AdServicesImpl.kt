/*
 * Returns the scheduler and settings given at construction. getBannerScope always returns the
 * shared DefaultAdScope object, so every caller gets the same scope.
 */
package ads.services

import ads.execution.AdExecutor
import ads.scope.AdScope
import ads.scope.DefaultAdScope
import ads.settings.AdSettings
import ads.settings.AdSettingsImpl

internal class AdServicesImpl(
    executor: AdExecutor,
    private val scheduler: com.moloco.sdk.internal.scheduling.a_2,
    private val adSettings: AdSettingsImpl
) : AdServices {

    override fun getAdSettings(): AdSettings = adSettings
    override fun getScheduler(): com.moloco.sdk.internal.scheduling.a_2 = scheduler
    override fun getBannerScope(): AdScope = DefaultAdScope
}
