/*
 * Assigns A/B groups automatically. On construction it subscribes to session starts and runs
 * AutoConfigLoader for each one in AbTestScope. The loader calls back into distribute, which skips
 * if every config group key is already stored. Otherwise it may wait out the rest of the config
 * timeout, then writes each config group that has no stored value.
 */
package eltaza

import abgroups.AbGroupStorage
import abtestlog.AbTestLog
import coroutine.scope.CoroutineScopes
import autoconfig.AutoConfig
import autoconfig.AutoConfigSource
import com.moloco.sdk.internal.scheduling.Scheduler
import connection.ConnectionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.CategoryLogger
import session.SessionTracker
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.jvm.internal.Ref

public class AbEltaZa(
    sessionTracker: SessionTracker,
    storage: AbGroupStorage,
    configSource: AutoConfigSource,
    scheduler: Scheduler,
    val connectionManager: ConnectionManager,
) {

    val storage: AbGroupStorage
    val configSource: AutoConfigSource
    val scheduler: Scheduler

    init {
        this.storage = storage
        this.configSource = configSource
        this.scheduler = scheduler

        val loadingTimer = Ref.LongRef()
        // The filtered flow only ever emits 101, so distinctUntilChanged passes just the first
        // session start of this collection.
        val distinctSessions = SessionStartFlow(sessionTracker.sessionStateFlow())
            .distinctUntilChanged()
        val configLoader = AutoConfigLoader(loadingTimer, this)

        // Because catch comes after onEach, the first exception from the loader is logged and the
        // collection then completes.
        distinctSessions
            .onEach { configLoader.run(it) }
            .catch { handle(it) }
            .launchIn(CoroutineScopes.scope)
    }

    internal suspend fun distribute(storage: Map<String, String>, config: AutoConfig, startTime: Long) {
        // Only keys are compared. Stored keys {a, b, c} against config groups {a, b} skip
        // distribution even if a stored value is empty.
        if (storage.keys.containsAll(config.groups.keys)) {
            AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] already distributed, skipped" }
            return
        }

        val stopTime = TimeUnit.SECONDS.toMillis(config.timeoutSeconds)
        // startTime holds the elapsed loading time. For example, a 5-second timeout gives 5000 ms,
        // and 1200 ms elapsed leaves a 3800 ms wait. With 6000 ms elapsed the result is negative,
        // so there is no wait.
        val passedTime = stopTime - startTime

        // Neither the no-connection branch nor the expired branch returns. Distribution below runs
        // in every case, and these branches only decide whether to delay first.
        when {
            !connectionManager.isNetworkAvailable() -> {
                AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] no connection" }
            }

            passedTime <= 0 -> {
                AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] time expired" }
            }

            else -> {
                AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] wait: ${passedTime}ms" }
                delay(passedTime)
            }
        }

        // Only groups that have no stored value yet are distributed.
        val toDistribute = buildMap {
            config.groups.forEach { (group, value) ->
                val stored = this@AbEltaZa.storage.read(group)
                // A null or empty stored value counts as unassigned, so that group receives the
                // config value.
                if (!stored.isNullOrEmpty()) return@forEach
                this[group] = value
            }
        }

        AbTestLog.log.logIfEnabled(Level.INFO) { "[AbEltaZa] distribute all: $toDistribute" }
        toDistribute.forEach { (group, value) ->
            this.storage.write(group, value)
        }
    }
}

internal inline fun CategoryLogger.logIfEnabled(level: Level, message: () -> String) {
    if (isEnabled) logger.log(level, message())
}
