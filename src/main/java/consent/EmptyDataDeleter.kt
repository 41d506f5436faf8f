/*
 * Gives a DataDeleter that deletes nothing and reports completion at once.
 */
package consent

import io.reactivex.rxjava3.core.Completable
import userdata.DataDeleter

class EmptyDataDeleter : DataDeleter {
    override fun deleteUserData(): Completable {
        return Completable.complete()
    }
}
