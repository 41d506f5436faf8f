/*
 * Checks how AgapListProvider and PartnersCountReader arrive at the partner count. The count comes
 * from the app's assets, is 0 when the assets are hidden, and becomes the stored
 * agap_partners_count once one is saved. The suspend functions are called from Java through
 * kotlinx runBlocking on the unconfined dispatcher, with the continuation passed by hand.
 */
package consent.agap2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import consent.agap.ConsentSettings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgapListProviderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("agap", Context.MODE_PRIVATE);

    @Test
    public void countComesFromTheCountAssetTheListOrZero() throws Exception {
        assertEquals(3, count(new AgapListProvider(app, new ConsentSettings(prefs))));

        // Without the assets (the framework's have neither) the count is 0.
        Context noAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                // Returning the framework's AssetManager hides the app's assets while keeping a
                // working Context.
                return Resources.getSystem().getAssets();
            }
        };
        assertEquals(0, count(new AgapListProvider(noAssets, new ConsentSettings(prefs))));

        // Parsing the list keeps its size for this app version, which later providers use.
        AgapListProvider provider = new AgapListProvider(app, new ConsentSettings(prefs));
        // loadAgapList is a suspend function, so it takes the continuation that runBlocking
        // supplies. The parsed list holds 3 partners.
        assertEquals(3, ((java.util.List<?>) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> provider.loadAgapList(c))).size());
        // Writing 7 rather than the list's 3 shows that the count now comes from the preference,
        // since the assets are hidden.
        prefs.edit().putInt("agap_partners_count", 7).commit();
        assertEquals(7, count(new AgapListProvider(noAssets, new ConsentSettings(prefs))));
    }

    private static int count(AgapListProvider provider) throws InterruptedException {
        // Same call pattern as above; the count comes back as an Object and is cast to Integer.
        return (Integer) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> new PartnersCountReader(provider).load(c));
    }
}
