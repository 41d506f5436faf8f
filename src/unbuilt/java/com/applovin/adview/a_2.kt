/*
 * Wraps a deferred call as a Runnable: the constructor stores a case number and two untyped
 * values, and run picks one of sixteen static targets by that number and casts both values to that
 * target's parameter types. Nothing checks the values at construction, so a type mismatch throws
 * only when run executes.
 */
package com.applovin.adview

import android.content.Context
import android.net.Uri
import android.view.WindowInsets
import android.widget.ImageView

import callbacks.CallbackOwner

import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.e
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdValue
import com.inmobi.media.B6
import com.inmobi.media.H1
import com.inmobi.media.k3_2
import com.ironsource.ir_2
import com.ironsource.mr_2
import com.ironsource.ur_2
import com.ironsource.zk_2
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.k1_2
import com.vungle.ads.t_2

import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd

import media.MediaPayload
import media.MediaReceiver

import v7.Callback

/**
 * Runs one of several deferred actions; [b_4] selects the action, [c_3] and [d_3] are its arguments.
 */
class a_2(
    @JvmField val b_4: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?,
) : Runnable {
    override fun run() {
        // Cases 0 through 14 match exactly; any other b_4, negatives included, takes the else
        // branch, which treats c_3 as WindowInsets and d_3 as Context.
        when (b_4) {
            // The activity from c_3 goes first and the Long from d_3 second; a null d_3 is
            // forwarded as null.
            0 -> (d_3 as Long?).let { AppLovinFullscreenActivity.b(c_3 as AppLovinFullscreenActivity?, it) }
            1 -> NativeCrashReporter.a(c_3 as NativeCrashReporter?, d_3 as e.b?)
            // As in case 0, the arguments are reordered: the Uri from d_3 comes first and the
            // ImageView from c_3 second.
            2 -> (c_3 as ImageView?).let { ImageViewUtils.c(d_3 as Uri?, it) }
            3 -> OnDeviceProcessingManager.a(c_3 as String?, d_3 as AppEvent?)
            4 -> Util.a(c_3 as MediaReceiver?, d_3 as MediaPayload?)
            5 -> ur_2.a.b(c_3 as mr_2?, d_3 as ir_2?)
            6 -> zk_2.k(c_3 as zk_2?, d_3 as LevelPlayAdInfo?)
            7 -> ShowOperationState.b(c_3 as ShowOperationState?, d_3 as String?)
            8 -> t_2.a(c_3 as t_2?, d_3 as k1_2?)
            9 -> c.c_2.a(c_3 as c.c_2?, d_3 as AdValue?)
            10 -> DefaultDrmSessionManager.d.c(c_3 as DefaultDrmSessionManager.d?, d_3 as Format?)
            11 -> AdsMediaSource.b.a(c_3 as AdsMediaSource.b?, d_3 as MediaSource.MediaPeriodId?)
            12 -> FullScreenAd.b(c_3 as FullScreenAd?, d_3 as io.bidmachine.rendering.model.Error?)
            // Unlike the other cases, these casts are non-nullable, so a null c_3 or d_3 throws
            // instead of being forwarded, and the callback receives the owner's value rather than
            // the owner.
            13 -> (c_3 as Callback).let {
                it.invoke((d_3 as CallbackOwner).value)
            }

            14 -> B6.a(c_3 as H1?, d_3 as B6?)
            else -> k3_2.b(c_3 as WindowInsets?, d_3 as Context?)
        }
    }
}
