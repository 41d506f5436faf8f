package async.operators

import async.Task
import io.reactivex.rxjava3.core.CompletableSource

/** A task as the Rx source that completes with it. */
class TaskAdapter(task: Task) : CompletableSource by task.completable
