/*
 * Collects ScreenEvent values from a flow and calls the matching PlayableScreenHandler method.
 * Close calls close(), and Open passes its url to open(). Each call is made inside the suspending
 * emit, one event at a time.
 */
package app.lanvitec.playable

import app.lanvitec.screen.PlayableScreenHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] implementation, collecting screen events and calling
 * the matching methods of [handler].
 */
internal class ScreenEventCollector(
    private val handler: PlayableScreenHandler
) : FlowCollector<ScreenEvent> {

    override suspend fun emit(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.Close -> {
                handler.close()
            }
            is ScreenEvent.Open -> {
                handler.open(event.url)
            }
        }
    }
}
