package ie

import sj.Preference

/** Where a consent manager keeps its state and the time of the last change. */
interface ConsentStateSettings<S : Any> {
    val state: Preference<S>
    val lastModifiedTime: Preference<Long>
}
