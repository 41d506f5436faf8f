package ads.services

import ads.scope.AdScope
import ads.settings.AdSettings

/**
 * This interface provides the services required by the provided Ad implementation classes.
 */
public interface AdServices {

    /**
     * Contains ad related settings.
     */
    public fun getAdSettings(): AdSettings

    /**
     * Returns the scheduler for ad tasks.
     */
    public fun getScheduler(): com.moloco.sdk.internal.scheduling.a_2

    /**
     * Returns the shared [AdScope].
     */
    public fun getBannerScope(): AdScope
}
