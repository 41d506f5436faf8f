/*
 * Lets one object stand in for several single-method callback interfaces. The kind picks the
 * branch inside get and apply, while invoke, test and accept each have a single fixed behaviour.
 * Most branches forward to a wrapped DispatchLambda, filter or factory and cast the result to the
 * type the interface expects, so a mismatched target fails with ClassCastException.
 */
package app.adapters

import android.util.Log

import batching.BatchScheduler

import com.google.android.datatransport.Transformer
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult

import filters.EventFilter

import functions.ObjectFunction
import functions.ObjectPredicate

import io.bidmachine.BidToken
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.z_2

import java.nio.charset.Charset
import java.util.concurrent.BlockingQueue
import java.util.logging.Level

import reactive.StreamSource
import reactive.ValueSource

import sessions.SessionEvent
import sessions.SessionEvents

import transforms.SourceFactory

/** Adapter for several callback interfaces; [kind] selects the behaviour, [owner] is the wrapped target. */
class MultiAdapter(val owner: Any, val kind: Int) :
    ObjectFunction<Any?, Any?>, ObjectPredicate<Any?>, NonNullConsumer<Any?>, LazyValue<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, Transformer<Any?, Any?> {
    /**
     * Only kinds 3 and 4 have their own branches; every other code takes the default branch and
     * needs owner to be the player activity.
     */
    override fun get(): Any? {
        when (kind) {
            3 -> {
                return z_2.b_2.a(owner as BidToken)
            }
            4 -> {
                return VisibilityTrackerImpl.f(owner as String)
            }
            else -> {
                return VideoPlayerActivity.a(owner as VideoPlayerActivity)
            }
        }
    }

    override fun invoke(p1: Any?, p2: FlagSet?) {
        io.bidmachine.media3.exoplayer.y_2.B(owner as io.bidmachine.media3.exoplayer.y_2, p1 as Player.Listener, p2)
    }

    /**
     * The wrapped lambda must return a Boolean: with its kind 1 pass-through, test(true) gives
     * true, while a branch returning Unit fails the cast.
     */
    override fun test(p1: Any?): Boolean {
        return (owner as DispatchLambda).invoke(p1) as Boolean
    }

    /**
     * BlockingQueue.add throws IllegalStateException when a bounded queue is full, not waiting for
     * space.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(p1: Any?) {
        (owner as BlockingQueue<VastResult>).add(p1 as VastResult)
    }

    /**
     * Codes without their own branch (1 to 6, 12 and up) go to the SourceFactory default.
     */
    override fun apply(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return (owner as DispatchLambda).invoke(p1) as StreamSource
            }
            7 -> {
                return (owner as DispatchLambda).invoke(p1) as List<*>
            }
            8 -> {
                val ap = p1 as SessionEvent
                // The event is encoded to a string and then returned as its UTF-8 bytes; an
                // ASCII-only encoding of 40 characters gives 40 bytes.
                val eventType = SessionEvents.SESSION_EVENT_ENCODER.encode(ap)
                val plainText = eventType
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")

                val payload = plainText.toByteArray(Charset.forName("UTF-8"))
                val tc = payload
                return tc
            }
            9 -> {
                return (owner as EventFilter).invoke(p1) as Boolean
            }
            10 -> {
                val it = p1 as Throwable
                val this_entry = owner as BatchScheduler
                val logger = this_entry.log
                if (logger.enabled) {
                    logger.delegate.log(Level.SEVERE, "[BATCH] Error on batch send, error ${it.message}, waiting", it)
                }
                // The same -1 comes back for every error, whether or not the message was logged.
                return -1
            }
            11 -> {
                return (owner as DispatchLambda).invoke(p1) as ValueSource
            }
            else -> {
                return (owner as SourceFactory).invoke(p1) as ValueSource
            }
        }
    }
}
