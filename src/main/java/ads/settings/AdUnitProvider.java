package ads.settings;

import com.lorrafen.ads.Price;

import java.util.List;

/** An ad unit to load, whether it is on, and the floors to try in turn. */
public interface AdUnitProvider {
    boolean isEnabled();

    String getAdUnitId();

    List<Price> floors();
}
