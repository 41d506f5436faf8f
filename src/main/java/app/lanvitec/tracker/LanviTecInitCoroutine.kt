/*
 * Loads request info inside withContext(b1_2.c) and stores it on the tracker for later click and
 * impression requests.
 */
package app.lanvitec.tracker

import kotlinx.coroutines.withContext
import kw.b1_2

class LanviTecInitCoroutine(
    private val tracker: LanviTecTracker,
) {
    suspend fun run() {
        val t = tracker
        val requestInfoProvider = t.requestInfoProvider
        val result = withContext(b1_2.c) {
            requestInfoProvider.getRequestInfo()
        }
        t.requestInfo = result
    }
}
