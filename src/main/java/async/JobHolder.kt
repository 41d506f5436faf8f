package async

import kotlinx.coroutines.Job

/** Holds the job of work under way. */
interface JobHolder {
    val job: Job
}
