/*
 * Defers reading the tracker bundle's snapshot until call runs, returning it as is.
 */
package app.stability

import java.util.concurrent.Callable

class SnapshotCallable(val owner: StabilityTrackerImpl) : Callable<Any?> {
    override fun call(): Any? {
        return owner.bundle.snapshot()
    }
}
