/*
 * Builds the cache subsystem: it reads the current cache config, creates a size tracker wired to
 * the store, preferences, a remove handler and a cleaning timer, then keeps that tracker updated
 * from later config emissions through CacheCallback kind 0.
 */
package app.cache

import adapters.FunctionAdapter
import android.content.Context
import app.lifecycle.LifecycleFunction
import cacheconfig.CacheConfigManager
import cachestore.CacheStore
import cachetracker.CacheRemoveHandler
import cachetracker.CacheSizeTracker
import cachetracker.CleaningTimer
import common.SingletonHolder
import config.ConfigModule
import core.CoreModule

internal class CacheManager(
    val context: Context,
) {

    val preferences = CoreModule.getInstance().preferences()
    val cacheStore = CacheStore
    val policy = ConfigModule.getInstance()

    lateinit var configManager: CacheConfigManager
    lateinit var cacheSizeTracker: CacheSizeTracker

    init {
        // The constructor hands init to CacheInitTask kind 0, so configManager and
        // cacheSizeTracker stay unset until that task runs, and reading them earlier throws
        // UninitializedPropertyAccessException.
        ru.e(CacheInitTask(this, 0)).j(hv.a_2.c).h()
    }

    fun init() {
        // Config retrieving
        configManager = CacheConfigManager(policy)

        // If x() yields null, requireNotNull throws IllegalArgumentException and init stops before
        // any tracker exists.
        val config = requireNotNull(
            configManager.configSubject
                .x()
        )

        cacheSizeTracker = CacheSizeTracker(
            cacheConfig = config.sizeConfig(),
            preferences = preferences,
            cacheRemoveHandler = CacheRemoveHandler(cacheStore),
            cleaningTimer = CleaningTimer(context),
        )
        // Subscribe for remote config
        // Update config on each new value
        vu.h0_2(
            configManager.configSubject
                .j(),
            FunctionAdapter(LifecycleFunction(config, 3), 7),
        )
            .s(CallbackConsumer(CacheCallback(this, 0), 0))
    }

    /**
     * The companion extends SingletonHolder with the constructor reference as its factory, taking
     * a Context.
     */
    companion object SingletonFactory : SingletonHolder<CacheManager, Context>(::CacheManager)
}
