/*
 * One object that can serve as a mapper, dependency factory, listener event, consumer, subscribe
 * handler or billing listener, carrying two untyped values, first and second. Each interface
 * method casts them to the types it needs, so an instance only works through the role it was built
 * for; only create reads kind. Most methods just forward the pair to another class, while apply
 * builds a support request configuration and create builds or traces dependencies.
 */
package com.lorrafen.unity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingResultListener;
import components.ComponentDefinition;
import components.DependencyContainer;
import components.DependencyFactory;
import consent.SuspendAction;
import coroutinecore.BaseJob;
import coroutinecore.ContextCombiner;
import coroutinecore.GlobalJobScope;
import coroutinecore.StartStrategy;
import disposables.CancellableDisposableAdapter;
import disposables.DisposableSlot;
import execution.ExecutionContext;
import reactive.SubscribeHandler;
import rxcoroutines.JobCancellable;
import rxcoroutines.SingleJob;
import rxfunctions.ValueMapper;
import singles.CreatedSingle;
import versions.LibraryVersion;
import versions.VersionExtractors;

import com.inmobi.media.W9;
import com.inmobi.media.Y9;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zendesk.support.CustomField;
import zendesk.support.request.RequestConfiguration;

public final class MultiTypeCallback implements ValueMapper, DependencyFactory, ListenerSet.Event, NonNullConsumer, SubscribeHandler, BillingResultListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTypeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribe(CreatedSingle.Emitter subscriber) {
        // The global job scope is combined with the context held in first, and the job reports its
        // result to the emitter.
        ExecutionContext context = ContextCombiner.combine(GlobalJobScope.INSTANCE, (ExecutionContext)this.first);
        BaseJob job = new SingleJob<>(context, subscriber);
        JobCancellable cancellable = new JobCancellable(job);
        // The cancellable is installed in the subscriber before the job begins, so disposing the
        // subscription at any point cancels the job.
        DisposableSlot.replace(subscriber, new CancellableDisposableAdapter(cancellable));
        job.begin(StartStrategy.DEFAULT, job, (SuspendAction)this.second);
    }

    @Override
    public void accept(Object result) {
        // Passes both lists and the parse result to InLineParser.e.
        InLineParser.e((List)this.first, (List)this.second, (ParseResult)result);
    }

    @Override
    public Object apply(Object value) {
        // Maps an email to a request configuration: first must be the activity, second the list of
        // extra fields appended after the built-in ones.
        Context context = (AppCompatActivity)this.first;
        String email = (String)value;
        ArrayList customFields = new ArrayList();
        customFields.add(new CustomField(360000890111L, email));
        customFields.add(new CustomField(360000836112L, Build.MODEL));

        String versionName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }

        customFields.add(new CustomField(360000890271L, versionName));
        customFields.add(new CustomField(360000836132L, Locale.getDefault().toString()));
        // Network label: wifi connected or connecting gives wifi, otherwise a mobile connection
        // gives 3g, and no connection or no ConnectivityManager leaves none.
        String network = "none";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo nwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (nwInfo != null && nwInfo.isConnectedOrConnecting()) {
                network = "wifi";
            } else {
                nwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (nwInfo != null && nwInfo.isConnectedOrConnecting()) {
                    network = "3g";
                }
            }
        }

        customFields.add(new CustomField(360000890431L, network));
        customFields.addAll((ArrayList)this.second);
        return (new RequestConfiguration.Builder()).withCustomFields(customFields).config();
    }

    @Override
    public void onResult(com.android.billingclient.api.c_2 billingResult, List list) {
        // Forwards both values with the billing result and list to Y9.b.
        Y9.b((Y9)this.first, (W9)this.second, billingResult, list);
    }

    @Override
    public Object create(DependencyContainer scope) {
        Object result;
        switch(this.kind) {
            // Kind 1: the version string is read from the Context in the container and paired with
            // the name in first.
            case 1:
                Context context = (Context)scope.resolve(Context.class);
                String version = ((VersionExtractors.Extractor)this.second).extract(context);
                result = new LibraryVersion((String)this.first, version);
                break;
            default:
                String sectionName = (String)this.first;
                ComponentDefinition component = (ComponentDefinition)this.second;

                // Any other kind: the component's factory runs inside a systrace section named by
                // first; finally ends the section even if the factory throws, keeping begin and
                // end balanced on this thread.
                try {
                    Trace.beginSection(sectionName);
                    result = component.factory.create(scope);
                } finally {
                    Trace.endSection();
                }
        }

        return result;
    }

    @Override
    public void invoke(Object listener) {
        // Forwards the event time, metadata and the listener being notified to
        // DefaultAnalyticsCollector.t.
        DefaultAnalyticsCollector.t((AnalyticsListener.EventTime)this.first, (MediaMetadata)this.second, (AnalyticsListener)listener);
    }
}
