/*
 * Application entry point that builds the ads module during module setup and, once a base context
 * is attached, sets core, consent and ads logging, and that of the other modules and of the Unity
 * log bridge, to Level.ALL in debug mode or Level.OFF otherwise.
 */
package com.lorrafen.template;

import android.content.Context;

import adslogging.AdsLog;
import app.analytics.spent.SpentTimeTracker;
import app.logging.ModuleLogConfigurator;
import appcore.BaseApplication;

import com.lorrafen.ads.AdsModule;

import consentlogging.ConsentLog;
import corelogging.CoreLog;
import devtools.DebugMode;

import java.util.logging.Level;

import lifecyclecore.LifecycleComponentProvider;

import stability.StabilityModule;

public class TemplateApplication extends BaseApplication {

    @Override
    public final void initModules() {
        AdsModule.holder.getOrCreate(this);
        LifecycleComponentProvider.factory.create();
        StabilityModule.Companion.getInstance();
        SpentTimeTracker.holder.getOrCreate(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        Level logLevel = DebugMode.isEnabled(base)
            ? Level.ALL
            : Level.OFF;

        CoreLog.INSTANCE.setLevel(logLevel);
        ConsentLog.INSTANCE.setLevel(logLevel);
        AdsLog.INSTANCE.setLevel(logLevel);
        ModuleLogConfigurator.modules.setLogLevel(logLevel);
    }
}
