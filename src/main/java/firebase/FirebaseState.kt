package firebase

import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.atomic.AtomicBoolean

/** Whether the user consented to Firebase, and whether it is initialized (once, after consent). */
object FirebaseState {
    val consentGiven = AtomicBoolean(false)
    val isInitialized = AtomicBoolean(false)
    val initialization: CompletableSubject = CompletableSubject.create()
}
