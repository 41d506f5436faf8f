/*
 * Continuation shared by both tasks of a race. The first task to finish, whether it succeeds or
 * fails, settles the shared completion source, and later outcomes are ignored because trySetResult
 * and trySetException do nothing once it is settled.
 */
package app.tasks2;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RaceContinuation implements Continuation {
    public final TaskCompletionSource completion;
    public final AtomicBoolean cancelled;
    public final CancellationTokenSource cancellation;

    public RaceContinuation(TaskCompletionSource completion,
                            AtomicBoolean cancelled,
                            CancellationTokenSource cancellation) {
        this.completion = completion;
        this.cancelled = cancelled;
        this.cancellation = cancellation;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            completion.trySetResult(task.getResult());
        } else if (task.getException() != null) { // failed
            completion.trySetException(task.getException());
        } else if (cancelled.getAndSet(true)) { // cancelled
            cancellation.cancel(); // both tasks were cancelled, so complete as cancelled
        }
        // continueWithTask needs a Task back. The race result travels through the completion
        // source, not this return value.
        return Tasks.forResult(null);
    }
}
