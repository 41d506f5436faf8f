/*
 * Serves two separate roles that share no state. A static factory wires a BidTokenProvider from
 * raw SDK services. As a Gson ObjectConstructor, it supplies an empty LinkedHashSet whenever Gson
 * needs a set instance to fill during deserialization.
 */
package com.moloco.sdk.internal.bidtoken;

import java.util.LinkedHashSet;

import com.google.gson.internal.ObjectConstructor;

import deviceinfo.DeviceInfoProvider;

import bidtokens.BidTokenProvider;

import config.ConfigProvider;

import device.DeviceInfo;

import time.TimeSource;

import storage.StorageProvider;

import registry.AdapterRegistry;

import connectivity.NetworkInfo;

import session.SessionProvider;

import privacy.PrivacyStore;

import clock.Clock;

import logging.LoggerSource;

import initializer.SdkInitializer;

import metrics.Metrics;

import networkprovider.NetworkProvider;

import timeadapter.TimeSourceAdapter;

import storageadapter.StorageAdapter;

import registryadapter.RegistryAdapter;

import networkadapter.NetworkAdapter;

import sessionadapter.SessionAdapter;

import privacyadapter.PrivacyAdapter;

import initializeradapter.InitializerAdapter;

import clockadapter.ClockAdapter;

import loggingadapter.LoggerAdapter;

import metricsadapter.MetricsAdapter;

public final class BidTokenSetFactory implements ObjectConstructor {

    public static BidTokenProvider getImpl(ConfigProvider repo, DeviceInfo deviceInfo, TimeSource timeSource, StorageProvider storage, AdapterRegistry adapterRegistry, NetworkInfo network, SessionProvider session, PrivacyStore privacy, Clock clock, LoggerSource logger, SdkInitializer initializer, Metrics metrics) {
        // Every service except repo is wrapped in its adapter before it reaches the provider.
        // deviceInfo feeds both DeviceInfoProvider and NetworkProvider. The constructor takes
        // initializer ahead of clock and logger, unlike the parameter order.
        BidTokenProvider bidTokenProvider = new BidTokenProvider(repo, new DeviceInfoProvider(deviceInfo), new NetworkProvider(deviceInfo), new TimeSourceAdapter(timeSource), new StorageAdapter(storage), new RegistryAdapter(adapterRegistry), new NetworkAdapter(network), new SessionAdapter(session), new PrivacyAdapter(privacy), new InitializerAdapter(initializer), new ClockAdapter(clock), new LoggerAdapter(logger), new MetricsAdapter(metrics));
        return bidTokenProvider;
    }

    @Override
    public Object construct() {
        // A new set is made on every call, so deserialized results never share storage; it keeps
        // insertion order and drops duplicates.
        return new LinkedHashSet<>();
    }
}
