/*
 * Value-returning callback selected by kind. It can run Vungle's deferred destroy, build a
 * post-bid adapters loader from a LoaderSetup, or wrap a loader's auction callbacks in a new
 * handler.
 */
package com.applovin.mediation.adapters;

import java.util.Set;

import setup.LoaderSetup;

import dalvavel.AuctionCallbacksHandler;
import dalvavel.auction.DalvaVelAdaptersLoaderImpl;

import pricing.PricingPolicy;

public final class SwitchSupplier implements aw.a_2 {

    public final int kind;

    public final Object target;

    public SwitchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VungleMediationAdapterS.callSuperOnDestroy((VungleMediationAdapterS) this.target);
            case 1:
                // The provider, price and pricing policy are read at invoke time, not at
                // construction, so each call builds a new loader from the current settings.
                LoaderSetup setup = (LoaderSetup) this.target;
                Set set = setup.adaptersProvider.get();
                double price = setup.pricingSettings.getPrice();
                PricingPolicy policy = setup.pricingSettings.getPricingPolicy();
                return new DalvaVelAdaptersLoaderImpl(setup.tag, setup.adKind, set, price, policy, setup.auctionCallbacks);
            default:
                // Each call makes a new AuctionCallbacksHandler that shares the loader's
                // auctionCallbacks object rather than copying it.
                return new AuctionCallbacksHandler(((DalvaVelAdaptersLoaderImpl) this.target).auctionCallbacks);
        }
    }
}
