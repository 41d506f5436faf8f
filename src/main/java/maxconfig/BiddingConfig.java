package maxconfig;

import com.lorrafen.ads.Price;

import java.util.ArrayList;
import java.util.List;

import ads.settings.AdUnitProvider;

/**
 * The MAX bidding config: whether the bidding interstitial loads beside the waterfall, whether the
 * result waits for it, and its ad unit with the floors it tries in turn.
 */
public class BiddingConfig implements AdUnitProvider {

    private boolean enabled;
    private boolean awaitSecondary;
    private String adUnitId = "";
    private List<Double> floors = new ArrayList<>();

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public boolean getAwaitSecondary() {
        return awaitSecondary;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public List<Price> floors() {
        List<Price> prices = new ArrayList<>();
        for (Double floor : floors) {
            prices.add(new Price(floor));
        }
        return prices;
    }
}
