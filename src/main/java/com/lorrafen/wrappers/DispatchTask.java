/*
 * Packs a kind tag and two untyped values so that one class can serve several callback interfaces.
 * Each method casts first and second to the types it needs and forwards them to a static helper.
 * apply and accept ignore kind, while get and invoke branch on it.
 */
package com.lorrafen.wrappers;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class DispatchTask
    implements Function, ListenerSet.Event, LazyValue, io.bidmachine.media3.common.util.ListenerSet.Event, NonNullConsumer {
  // Selects which wrapped call get() and invoke() perform.
  public final int kind;
  /**
   * Their meaning depends on the method called. For example, kind 0 from ZendeskUtils holds a
   * Context and a List, which suits apply, while invoke on it would fail the cast to EventTime.
   */
  public final Object first;
  public final Object second;

  public DispatchTask(int kind, Object f, Object s) {
    this.kind = kind;
    this.first = f;
    this.second = s;
  }

  @Override
  public void accept(Object value) {
    ParseResult result = (ParseResult) value;
    IconParser.f((Icon.Builder) this.first, (List) this.second, result);
  }

  @Override
  public Object apply(Object value) {
    String userId = (String) value;
    return ZendeskUtils.buildRequestConfig((Context) this.first, (List) this.second, userId);
  }

  @Override
  public Object get() {
    switch (this.kind) {
      // Kind 2 expects a NetworkConfig and a String; every other kind falls through to the
      // InternalAd branch.
      case 2:
        String r10 = (String) this.second;
        return (Object) AdRequest
            .d((NetworkConfig) this.first, r10);
      default:
        return InternalAd.b((InternalAd) this.first, (Waterfall.Result.EstimatedPrice) this.second);
    }
  }

  @Override
  public void invoke(Object value) {
    switch (this.kind) {
      // Kind 1 expects an EventTime and a CueGroup; kind 0 and any unknown kind use the String
      // branch.
      case 1:
        AnalyticsListener listener = (AnalyticsListener) value;
        listener.onCues((AnalyticsListener.EventTime) this.first, (CueGroup) this.second);
        break;
      case 0:
      default:
        io.bidmachine.media3.exoplayer.analytics.AnalyticsListener mediaListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) value;
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.o((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (String) this.second, mediaListener);
        break;
    }
  }
}
