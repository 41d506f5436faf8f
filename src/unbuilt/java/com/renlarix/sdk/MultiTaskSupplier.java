/*
 * Packs three unrelated zero-argument tasks into one Function0, and caseIndex picks which one runs
 * on each invoke. Case 0 runs a banner ad task with a String argument. Case 1 hands both values to
 * v8_2.a. Every other index builds an OkHttpClient from a Context and a CacheProvider. target and
 * argument are untyped and are cast per case, so a wrong value type for an index fails with
 * ClassCastException at invoke, not at construction.
 */
package com.renlarix.sdk;

import android.content.Context;

import aw.l_2;

import com.ogury.ad.internal.v8_2;

import debug.DebugUtils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import networking.AppInfoInterceptor;
import networking.CacheProvider;
import networking.DefaultHeadersInterceptor;
import networking.UserAgentInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MultiTaskSupplier implements Function0 {
    /**
     * Fixed selector; any value other than 0 or 1 falls into the HTTP client branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public MultiTaskSupplier(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.argument = obj2;

    }

    @Override
    public final Object invoke() {
        int sw0 = this.caseIndex;

        switch (sw0) {

            case 0:
                return RenlaRixBannerAd.invokeTask((RenlaRixBannerAd) this.target, (String) this.argument);
            case 1:
                return v8_2.a((l_2) this.target, (v8_2) this.argument);
            default:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Context context;
                    // Both timeouts are 15000 ms. Application interceptors run in the order they
                    // are added, so app info, user agent and default headers are applied before
                    // any later interceptor. Reading cache.getValue() here forces the provider's
                    // cache.
                    OkHttpClient.Builder builder1 = builder.connectTimeout(15000L, unit).readTimeout(15000L, unit)
                            .addInterceptor(new AppInfoInterceptor(context = (Context) this.target))
                            .addInterceptor(new UserAgentInterceptor())
                            .addInterceptor(new DefaultHeadersInterceptor())
                            .cache((Cache) ((CacheProvider) this.argument).cache.getValue());
                    // Full request/response logging only for debuggable builds
                    if (DebugUtils.isDebuggable(context)) {
                        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                        interceptor.level(HttpLoggingInterceptor.Level.BODY);
                        // Added last, so the logger sees each request after the three header
                        // interceptors have changed it.
                        builder1.addInterceptor(interceptor);
                    }
                    return builder1.build();
                }

        }
    }
}
