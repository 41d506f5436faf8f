/*
 * Runnable that, by kind, runs CacheManager.init for kind 0 and otherwise executes the WorkerHost
 * worker's job.
 */
package app.cache

import worker.WorkerHost

internal class CacheInitTask(
    private val owner: Any,
    private val kind: Int,
) : mu.a_2 {
    override fun run() {
        when (kind) {
            0 -> (owner as CacheManager).init()
            else -> (owner as WorkerHost).worker.job.execute()
        }
    }
}
