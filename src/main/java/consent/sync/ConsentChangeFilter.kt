/*
 * Acts as the comparer for distinctUntilChanged, where true drops a request: differing requests
 * always pass, and an equal request passes only while a sync is flagged as required.
 */
package consent.sync

import option.Option

internal class ConsentChangeFilter(
    private val manager: SyncManagerImpl
) : (Option<*>, Option<*>) -> Boolean {

    override fun invoke(oldState: Option<*>, newState: Option<*>): Boolean {
        if (oldState != newState) {
            return false
        }

        return manager.syncSettings.isSyncRequired.get().not()
    }
}
