/*
 * Races two tasks and returns a task that takes the outcome of whichever one settles first. It
 * ends as cancelled only when both inputs are cancelled.
 */
package app.tasks2;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRaces {

    public static final androidx.privacysandbox.ads.adservices.adid.g directExecutor =
            new androidx.privacysandbox.ads.adservices.adid.g();

    public static <T> Task<T> race(Task<T> task1, Task<T> task2) {
        CancellationTokenSource cancellation = new CancellationTokenSource();
        // Because the completion source is bound to this token, calling cancellation.cancel() in
        // the continuation moves the returned task to the cancelled state.
        TaskCompletionSource<T> completion = new TaskCompletionSource<>(cancellation.getToken());
        AtomicBoolean cancelled = new AtomicBoolean(false);
        // One continuation instance is attached to both tasks, so they share the same cancelled
        // flag and completion source.
        RaceContinuation repeating =
                new RaceContinuation(completion, cancelled, cancellation);
        task1.continueWithTask(directExecutor, repeating);
        task2.continueWithTask(directExecutor, repeating);
        return completion.getTask();
    }
}
