/*
 * Runs queued work one step at a time by chaining each step as a continuation on the previous one,
 * using the wrapped executor.
 */
package app.tasks2;

import app.lifecycle.ContinuationDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first enqueued step can start at once.
     */
    public Task<?> tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public Task<Void> enqueue(Runnable r) {
        // The lock stops two callers from chaining onto the same tail. continueWithTask still runs
        // the next step when the previous one failed.
        synchronized (lock) {
            ContinuationDispatcher next = new ContinuationDispatcher(r, 5);
            tail = tail.continueWithTask(executor, next);
            return (Task<Void>) tail;
        }
    }

    @Override
    public void execute(Runnable r) {
        // Runs directly on the wrapped executor, outside the chain, so this work is not ordered
        // against enqueued work.
        executor.execute(r);
    }
}
