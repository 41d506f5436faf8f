/*
 * Lazy supplier that builds one of several objects from the source object it was paired with,
 * chosen by the kind tag given at construction. invoke casts source to the type that kind expects,
 * so a mismatched pair fails with ClassCastException when invoked, not when constructed. Kind 0
 * assembles ads dependencies, 1 defers to the rewarded ad, 2 builds a view model factory, 3 builds
 * a web view model, and any other kind builds a cached vendor-list load. Callers must cast the
 * returned Object to the type their kind produces.
 */
package com.lorrafen.ads;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import activitytracking.ActivityTracker;
import adsconfig.AdsConfigProvider;
import adsdebug.AdsDebug;
import app.ads2.AppDependencies;
import analytics.AnalyticsController;
import analytics.AnalyticsModule;
import applifecycle.AppLifecycleTracker;
import appstate.AppStateObserver;
import completables.CachingCompletable;
import completables.SingleCompletable;
import configsources.CombinedConfigSource;
import configsources.DefaultConfigSource;
import configsources.ProvidedConfigSource;
import connection.ConnectionMonitor;
import app.lifecycle.ConsentSdk;
import core.CoreComponent;
import core.CoreModule;
import errorhandling.TaggedErrorMapper;
import functions.SupplierThunk;
import identification.IdentificationApi;
import mappers.TaggedMapper;
import navigation.Navigator;
import network.NetworkStateProvider;
import revenue.RevenueApi;
import revenue.RevenueModule;
import schedulers.SchedulerSet;
import session.SessionTracker;
import settings.SettingsProvider;
import singles.CallableSingle;
import singles.FallbackSingle;
import singles.MappedSingle;
import singles.SchedulerBoundSingle;
import singleton.SingletonHolder;
import stability.StabilityApi;
import stability.StabilityModule;
import viewmodels.ViewModelFactoryHolder;
import webview.WebViewFragment;
import webview.WebViewModel;

import com.renlarix.sdk.RenlaRixRewardedAd;

import vendorlist.EmbeddedVendorListErrorHandler;
import vendorlist.EmbeddedVendorListLoader;
import vendorlist.VendorListProviderImpl;

public final class TaggedSupplier implements SupplierThunk {
    public final int kind;
    public final Object source;

    public TaggedSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object target = this.source;
        switch(this.kind) {
            case 0: {
                // One scheduler instance is created here and shared by the config provider and the
                // finished AppDependencies, so both work on the same scheduler.
                com.moloco.sdk.internal.scheduling.a_2 scheduler = new com.moloco.sdk.internal.scheduling.a_2();
                AdsModule sdk = (AdsModule) target;
                AdsConfigProvider configProvider = new AdsConfigProvider(sdk.application, scheduler);
                AppLifecycleTracker.Companion lifecycleCompanion = AppLifecycleTracker.Companion;
                Application application = sdk.application;
                AppLifecycleTracker lifecycleTracker = lifecycleCompanion.getInstance(application);
                // The core component is read from the holder for each service; the activity
                // tracker is fetched twice, once for the app state observer and once passed
                // straight to AppDependencies.
                SingletonHolder coreHolder = CoreModule.holder;
                ActivityTracker activityTracker = ((CoreComponent) coreHolder.get()).getActivityTracker();
                AppStateObserver appStateObserver = new AppStateObserver(application, activityTracker);
                SessionTracker sessionTracker = ((CoreComponent) coreHolder.get()).getSessionTracker();
                ActivityTracker adsActivityTracker = ((CoreComponent) coreHolder.get()).getActivityTracker();
                AdsDebug adsDebug = AdsDebug.INSTANCE;
                ConsentSdk consentSdk = ConsentSdk.Companion.getInstance();
                SettingsProvider settingsProvider = SettingsProvider.Companion.getInstance();
                AnalyticsController analytics = (AnalyticsController) AnalyticsModule.Companion.getInstance();
                StabilityApi stability = StabilityModule.Companion.getInstance();
                ProvidedConfigSource providedConfigSource = new ProvidedConfigSource(configProvider);
                DefaultConfigSource defaultConfigSource = new DefaultConfigSource();
                // Argument order places the provider-backed source before the default source.
                CombinedConfigSource configSource = new CombinedConfigSource(providedConfigSource, defaultConfigSource);
                IdentificationApi identification = IdentificationApi.getInstance();
                ConnectionMonitor connectionMonitor = ((CoreComponent) coreHolder.get()).getConnectionMonitor();
                RevenueApi revenue = RevenueModule.Companion.getInstance();
                // Application, scheduler and config provider are the same instances used above, so
                // the returned object shares them with the observer and config sources.
                return new AppDependencies(application, configProvider, connectionMonitor, settingsProvider, adsActivityTracker, sessionTracker, consentSdk, stability, scheduler, configSource, appStateObserver, revenue, identification, lifecycleTracker, analytics);
            }
            case 1:
                // Delegates to the rewarded ad's static method c with the ad as its argument.
                return RenlaRixRewardedAd.c((RenlaRixRewardedAd)target);
            case 2: {
                ViewModelFactoryHolder holder = (ViewModelFactoryHolder)target;
                // The holder's creator receives the holder itself, and its result is cast to a
                // view model factory.
                return (ViewModelProvider.Factory)holder.factoryCreator.invoke(holder);
            }
            case 3: {
                WebViewFragment presenter = (WebViewFragment)target;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing key instead yields null, which is replaced by the empty
                // string so WebViewModel never gets a null url or title.
                String urlArgument = presenter.requireArguments().getString("KEY_URL");
                String url = urlArgument == null ? "" : urlArgument;
                String titleArgument = presenter.requireArguments().getString("KEY_TITLE");
                String title = titleArgument != null ? titleArgument : "";
                Navigator navigator = presenter.navigator;
                NetworkStateProvider networkState = presenter.networkState;
                return new WebViewModel(url, title, navigator, networkState);
            }
            default: {
                VendorListProviderImpl provider = (VendorListProviderImpl)target;
                EmbeddedVendorListLoader loader = new EmbeddedVendorListLoader(provider);
                // Pipeline: load the embedded vendor list through a callable, map the result with
                // the provider-bound mapper, and bind that work to the background scheduler.
                CallableSingle loadSingle = new CallableSingle<>(loader);
                TaggedMapper mapper = new TaggedMapper(provider, 1);
                com.google.android.material.search.c_2 mapFunction = new com.google.android.material.search.c_2(mapper, 7);
                SchedulerBoundSingle mappedSingle = new MappedSingle<>(loadSingle, mapFunction).runOn(SchedulerSet.background);
                EmbeddedVendorListErrorHandler errorHandler = new EmbeddedVendorListErrorHandler();
                TaggedErrorMapper errorMapper = new TaggedErrorMapper(errorHandler, 1);
                // Errors from loading or mapping are routed to errorMapper, built around
                // EmbeddedVendorListErrorHandler.
                FallbackSingle fallbackSingle = new FallbackSingle<>(mappedSingle, errorMapper);
                SingleCompletable completable = new SingleCompletable<>(fallbackSingle);
                // The single is turned into a completable and wrapped in CachingCompletable, so
                // callers see only completion or failure.
                return new CachingCompletable(completable);
            }
        }
    }
}
