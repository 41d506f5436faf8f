package userdata

import io.reactivex.rxjava3.core.Completable

/** Deletes the user's data where a consent takes it back. */
interface DataDeleter {
    fun deleteUserData(): Completable
}
