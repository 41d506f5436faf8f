/*
 * AdQueue of ScheduledTask items that only forwards the scheduler and config to it.
 */
package ads.scheduling

import adqueue.AdQueue
import adqueue.AdScheduler

internal class SchedulingQueue(
    scheduler: AdScheduler,
    config: com.moloco.sdk.internal.scheduling.a_2,
) : AdQueue<ScheduledTask>(
    scheduler = scheduler,
    config = config,
)
