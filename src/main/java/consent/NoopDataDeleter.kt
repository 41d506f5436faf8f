/*
 * Gives a DataDeleter whose deletion does nothing and completes immediately.
 */
package consent

import io.reactivex.rxjava3.core.Completable
import userdata.DataDeleter

class NoopDataDeleter : DataDeleter {
    override fun deleteUserData(): Completable {
        return Completable.complete()
    }
}
