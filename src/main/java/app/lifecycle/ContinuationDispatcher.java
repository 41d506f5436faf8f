package app.lifecycle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A task continuation picked by kind: 5 runs the step it holds once the task before it settles. */
public final class ContinuationDispatcher implements Continuation {

    public final Object target;
    public final int kind;

    public ContinuationDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            default:
                ((Runnable) target).run();
                return Tasks.forResult(null);
        }
    }
}
