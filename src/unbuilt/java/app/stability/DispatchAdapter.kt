/*
 * One object implements many callback interfaces, and each method casts target to the type it
 * needs. The caller's interface picks the method; within apply, get, invoke and test, type picks
 * the branch, while the remaining methods ignore type. A target or argument of the wrong class
 * fails with ClassCastException at the cast.
 */
package app.stability

import android.os.Bundle
import android.view.View

import androidx.arch.core.util.Function
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.applovin.impl.tl_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.renlarix.sdk.RenlaRixOmniAd
import com.renlarix.sdk.internal.Callback
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker
import com.smaato.sdk.core.util.fi.Predicate

import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor
import io.bidmachine.media3.extractor.mp4.Track
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.u0_2
import io.bidmachine.utils.lazy.LazyValue

import lookup.Values
import watch.ChangeWatcher

/** Forwards each callback to [target]; [type] selects which call is made. */
class DispatchAdapter(
    val target: Any,
    val type: Int
) : yt.g<Any?>, InputConnectionCompat.OnCommitContentListener, yt.b<Any?, Any?, Any?>, Function<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>, Callback<Any?>, Predicate<Any?>, yt.f<Any?, Any?>, LazyValue<Any?>,
    Executable<Any?>, ListenerSet.Event<Any?>, nl.e<Any?, Any?>, BinarySearchSeeker.SeekTimestampConverter,
    tt.o_2<Any?> {
    /**
     * Ignores type; the stored preference must be a String. Unit is emitted only when that value
     * is non-empty and differs from Values.current(watcher.source): for example, stored "b"
     * against current "a" emits, while "a" against "a" does not.
     */
    override fun a(emitter: hu.d.a_2) {
        val watcher = target as ChangeWatcher
        val s: String = watcher.preferences.storedValue().get() as String
        if (s.length > 0 && Values.current(watcher.source) != s) {
            emitter.b(Unit)
        }
    }

    /**
     * Only types 3 and 15 make named calls. Types 7, 17, 19, 21, 22 and any other value invoke
     * target as a one-argument function, so type 9 behaves like type 7.
     */
    override fun apply(arg0: Any?): Any? {
        return when (type) {
            3 -> com.applovin.impl.sdk.ad.b.z(target as com.applovin.impl.sdk.ad.b, arg0 as tl_2)
            7 -> (target as (Any?) -> Any?).invoke(arg0)
            15 -> (target as FragmentedMp4Extractor).modifyTrack(arg0 as Track)
            17 -> (target as (Any?) -> Any?).invoke(arg0)
            19 -> (target as (Any?) -> Any?).invoke(arg0)
            21 -> (target as (Any?) -> Any?).invoke(arg0)
            22 -> (target as (Any?) -> Any?).invoke(arg0)
            else -> (target as (Any?) -> Any?).invoke(arg0)
        }
    }

    /**
     * Ignores type; target must be a RenlaRixOmniAd and arg0 a String.
     */
    override fun call(arg0: Any?) {
        RenlaRixOmniAd.i(target as RenlaRixOmniAd, arg0 as String)
    }

    /**
     * Zero-argument execute ignores type and returns Uploader.c's result for the target.
     */
    override fun execute(): Any? {
        return Uploader.c(target as Uploader)
    }

    /**
     * Types 8, 10 and 11 cast target to Boolean, String and Rendering.Orientation; every other
     * type expects a NetworkAdUnit.
     */
    override fun get(): Any? {
        return when (type) {
            8 -> BidMachine.g(target as Boolean)
            10 -> u0_2.d(target as String)
            11 -> io.bidmachine.ads.networks.adaptiverendering.f.b(target as Rendering.Orientation)
            else -> io.bidmachine.ads.networks.gam_dynamic.l_2.b(target as NetworkAdUnit)
        }
    }

    /**
     * Type 13 needs a SimpleBasePlayer.State target, and all other types need MediaMetadata; in
     * both cases arg0 must be a Player.Listener.
     */
    override fun invoke(arg0: Any?) {
        when (type) {
            13 -> SimpleBasePlayer.j(target as SimpleBasePlayer.State, arg0 as Player.Listener)
            else -> SimpleBasePlayer.n(target as MediaMetadata, arg0 as Player.Listener)
        }
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(
            target as View,
            inputContentInfoCompat,
            i,
            bundle
        )
    }

    /**
     * Type 6 checks a String through AppConfigChecker.a; type 0 and any other value invoke target
     * as a one-argument Boolean function.
     */
    override fun test(arg0: Any?): Boolean {
        return when (type) {
            0 -> (target as (Any?) -> Boolean).invoke(arg0)
            6 -> AppConfigChecker.a(target as AppConfigChecker, arg0 as String)
            else -> (target as (Any?) -> Boolean).invoke(arg0)
        }
    }

    /**
     * Maps a time in microseconds to a FLAC sample number through the target's stream metadata.
     */
    override fun timeUsToTargetTime(j2: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(j2)
    }

    /**
     * arg0 must be a String; the setter's return value is dropped.
     */
    override fun execute(arg0: Any?) {
        (target as Device.Builder).setGpuvendor(arg0 as String)
    }

    /**
     * Two-argument apply ignores type and invokes target as a two-argument function.
     */
    override fun apply(arg0: Any?, arg1: Any?): Any? {
        return (target as (Any?, Any?) -> Any?).invoke(
            arg0,
            arg1
        )
    }
}
