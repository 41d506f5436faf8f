/*
 * Bundles six single-argument callbacks chosen by kind in invoke. Besides forwarding to database,
 * activity-state and renderer helpers, it resets a session counter, decides whether an event may
 * be sent, and starts an async save of applies storage. Kinds above 4 go to the save branch.
 */
package androidx.room

import applies.AppliesProvider
import applies.ErrorFilter
import com.adjust.sdk.ActivityStateProviderImpl
import com.adjust.sdk.ActivityStateProxy
import com.lorrafen.analytics.event.Event
import com.renlarix.sdk.mraid.MraidAdRenderer
import eventinfo.EventInfoLog
import eventtypes.InternalEvent
import java.util.logging.Level
import sending.EventSender
import session.SessionState

/**
 * Single-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomFunctionFour(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return RoomDatabase.c(target as RoomDatabase, value as DatabaseConfiguration)
            }
            1 -> {
                val state = target as SessionState
                // Sets the counter held at property index 7 to zero, whatever value is passed in.
                state.counterDelegate.setValue(state, SessionState.properties[7], 0)
                return Unit
            }
            2 -> {
                return ActivityStateProviderImpl.d(target as ActivityStateProviderImpl, value as ActivityStateProxy)
            }
            3 -> {
                return MraidAdRenderer.l(target as MraidAdRenderer, value as Boolean?)
            }
            4 -> {
                val event = value as Event
                val controller = (target as EventSender).controller
                val name = event.name
                val allowed: Boolean
                // Events without service info can only be sent when they are internal ones
                if (!controller.serviceInfo.asMap().containsKey(name) && event !is InternalEvent) {
                    val log = EventInfoLog.logger
                    val level = Level.SEVERE
                    if (log.isEnabled) {
                        val message = "Unable to send event without service info: " + event
                        log.logger.log(level, message)
                    }
                    allowed = false
                } else {
                    allowed = true
                }
                return allowed
            }
            else -> {
                val completable = (target as AppliesProvider).storage.saveAsync()
                val filter = ErrorFilter()
                // The async save is combined with an ErrorFilter, and that combined result is what
                // the caller receives.
                return ru.o_2(completable, filter)
            }
        }
    }
}
