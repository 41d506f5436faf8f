/*
 * For each session start, stores a start time in the shared timer and loads the auto-config on the
 * IO dispatcher. When the config has groups, it reads the first stored group map and passes it to
 * the distributor together with the config and the elapsed time.
 */
package eltaza

import abtestlog.AbTestLog
import autoconfig.AutoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.logging.Level
import kotlin.jvm.internal.Ref

internal class AutoConfigLoader(
    private val timer: Ref.LongRef,
    private val distributor: AbEltaZa,
) {
    private var sessionCount: Int = 0
    private var config: AutoConfig? = null

    suspend fun run(value: Int) {
        sessionCount = value
        AbTestLog.log.logIfEnabled(Level.FINE) { "[AbEltaZa] Session start detected, load auto-config" }
        // The elapsed time measured from this point covers both loading the config and reading the
        // stored groups.
        timer.element = System.currentTimeMillis()
        config = withContext(Dispatchers.IO) { distributor.configSource.load() }

        val loaded = config
        // A null config or one with no groups ends this run with nothing distributed.
        if (loaded == null || loaded.groups.isEmpty()) {
            AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] auto-config has no groups, skipped" }
            return
        }
        AbTestLog.log.logIfEnabled(Level.CONFIG) { "[AbEltaZa] process with config: $sessionCount" }
        val storage: Map<String, String> = distributor.storage.observeGroups().first()
        val time = System.currentTimeMillis() - timer.element
        config = null
        distributor.distribute(storage, loaded, time)
    }
}
