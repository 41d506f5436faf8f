package config

import java.util.concurrent.ThreadFactory

/** Makes the config's threads, at the highest priority. */
internal class PriorityThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "config").apply { priority = Thread.MAX_PRIORITY }
}
