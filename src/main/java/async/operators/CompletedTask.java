package async.operators;

import async.Task;

import io.reactivex.rxjava3.core.Completable;

/** A task that has already completed. */
public final class CompletedTask extends Task {

    public static final CompletedTask INSTANCE = new CompletedTask();

    private CompletedTask() {
        super(Completable.complete());
    }
}
