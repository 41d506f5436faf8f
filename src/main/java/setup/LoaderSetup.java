package setup;

import callbacks.AuctionCallbacks;

import com.lorrafen.ads.AdType;

import java.util.Set;
import java.util.function.Supplier;

import pricing.PricingSettings;

/** What a post-bid adapters loader is built from: its log tag, ad type, adapters, pricing and callbacks. */
public final class LoaderSetup {

    public final String tag;
    public final AdType adKind;
    public final Supplier<Set<?>> adaptersProvider;
    public final PricingSettings pricingSettings;
    public final AuctionCallbacks auctionCallbacks;

    public LoaderSetup(String tag, AdType adKind, Supplier<Set<?>> adaptersProvider, PricingSettings pricingSettings,
                       AuctionCallbacks auctionCallbacks) {
        this.tag = tag;
        this.adKind = adKind;
        this.adaptersProvider = adaptersProvider;
        this.pricingSettings = pricingSettings;
        this.auctionCallbacks = auctionCallbacks;
    }
}
