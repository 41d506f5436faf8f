/*
 * Lets concurrent callers share a single in-flight computation. Each call launches its own task,
 * then races to place it in the slot with compareAndSet. The caller that wins awaits its own task.
 * A caller that loses cancels its own task and awaits the deferred that is already in the slot.
 * When the registered task completes, its completion callback clears the slot, so the next call
 * starts fresh work.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

/**
 * Utility that ensures only a single coroutine runs at a time for a provided
 * block; subsequent callers join the currently running coroutine's result.
 *
 * This class uses an [AtomicReference] to hold a [Deferred] for the currently
 * executing coroutine. When [joinOrRun] is invoked, it starts the provided
 * task and either registers it as the running one or, if another one is
 * already registered, cancels it and joins the existing [Deferred].
 * Completion clears the slot so subsequent calls can start a new execution.
 *
 * @property slot Holds a reference to the currently running [Deferred], if any.
 */
class SingleRunner<T>
{
	val slot = AtomicReference<Deferred<T>?>(null)

	/**
	 * Starts [task] and either makes it the running execution or, when another
	 * execution is already running, cancels it and joins the running one. The
	 * method suspends until the chosen coroutine completes and returns its
	 * result. On completion the internal slot is cleared so subsequent calls
	 * may start new work.
	 *
	 * This method is a suspend function and should only be called from a
	 * coroutine.
	 *
	 * @param task Suspending lambda that returns a value of type T to be executed
	 * only when no other execution is in progress.
	 * @return The result of [task], shared between joined callers.
	 */
	suspend fun CoroutineScope.joinOrRun(task: suspend () -> T): T
	{
		// The task is launched before the slot is checked, so a task that loses the race may start
		// running before it is cancelled.
		val deferred = async { task() }

		// The compare-and-set clears the slot only if it still holds this deferred, so a cancelled
		// losing task cannot clear the winner's registration.
		deferred.invokeOnCompletion { slot.compareAndSet(deferred, null) }

		while (true)
		{
			if (slot.compareAndSet(null, deferred))
				return deferred.await()

			val currentDeferred = slot.get()
			// Example: A registers and is running, then B's compareAndSet fails and get returns
			// A's deferred, so B cancels its own task and receives A's result. If A completes
			// between the two calls, get returns null and the loop retries.
			if (currentDeferred != null)
			{
				deferred.cancel()
				return currentDeferred.await()
			}

			yield()
		}
	}
}
