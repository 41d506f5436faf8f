/*
 * Builds one static interstitial campaign and wraps it in an online and a local campaign that
 * share the same stats and controller storage, then checks when tryShow succeeds. Nothing shows
 * before the activity starts or online without a network, the local one shows offline, and only
 * one campaign shows at a time. After close and finishing the activity, nothing shows and the
 * controller holds no showing campaign.
 */
package app.lanvitec.campaign;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import app.lanvitec.local.LocalLanviTecCampaign;
import app.lanvitec.model.Campaign;
import app.lanvitec.stats.CampaignCounter;
import app.lanvitec.stats.CampaignStats;
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanviTecCampaignTest {

    /**
     * Builds one campaign entry with unquoted keys; app is "p." plus id plus weight appended with
     * no separator, so item("a", "static", "interstitial", "") gives app:p.a, and click and
     * impression URLs are the same for every entry.
     */
    public static String item(String id, String kind, String type, String weight) {
        return "{id:" + id + ",kind:" + kind + ",type:" + type + ",app:p." + id + weight
                + ",creative:'http://c/" + id + "',click:'http://c/k',impression:'http://c/i'}";
    }

    @Test
    public void showChecksSessionNetworkAndActivityAndOneAtATime() {
        LanviTecControllerImpl controller = new LanviTecControllerImpl(RuntimeEnvironment.getApplication());
        // get(0) takes the single campaign parsed from the list.
        Campaign campaign = Campaign.Companion.parse("{campaigns:[" + item("a", "static", "interstitial", "") + "]}").get(0);
        CampaignStats stats = new CampaignStats(campaign, new CampaignCounter(controller.getStorage()));
        LanviTecCampaign<CampaignListener> online = new OnlineLanviTecCampaign<>(campaign, stats, controller.getStorage(), controller);
        LanviTecCampaign<CampaignListener> local = new LocalLanviTecCampaign<>(campaign, stats, controller.getStorage(), controller);
        // Building without setup leaves the activity not started.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class);
        assertFalse(local.tryShow(host.get()));  // no session before an activity starts

        host.setup();
        // Clearing the active network info makes the device look offline for the online campaign.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(online.tryShow(host.get()));
        assertTrue(local.tryShow(host.get()));  // a cached creative shows offline
        assertFalse(local.tryShow(host.get()));  // one campaign at a time
        local.close();
        // Both close and finish happen before the last check, so the false result and the null
        // showing campaign follow from the two steps together.
        host.get().finish();
        assertFalse(local.tryShow(host.get()));
        assertNull(controller.getShowingCampaign());
    }
}
