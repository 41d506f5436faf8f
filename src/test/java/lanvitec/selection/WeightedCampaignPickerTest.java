/*
 * Parses campaigns from JSON and checks that a picker filtered to the interstitial type returns
 * only the matching campaign with a positive weight, and returns null once its list is empty.
 */
package lanvitec.selection;

import static app.lanvitec.campaign.LanviTecCampaignTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.lanvitec.campaign.CampaignType;
import app.lanvitec.model.Campaign;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class WeightedCampaignPickerTest {

    @Test
    public void picksOnlyMatchingCampaignsOfPositiveWeight() {
        List<Campaign> campaigns = Campaign.Companion.parse("{campaigns:[" + item("a", "static", "interstitial", ",weight:0")
                + "," + item("b", "playable", "interstitial", ",weight:2") + "," + item("c", "video", "interstitial", "")
                + "," + item("d", "audio", "interstitial", ",weight:5") + "," + item("e", "static", "rewarded", ",weight:4") + "]}");
        // Five items go in but four come out, so parsing drops one of them.
        assertEquals(4, campaigns.size());
        WeightedCampaignPicker<Campaign> picker =
                new WeightedCampaignPicker<>("test", Set.of(c -> c.getType() == CampaignType.INTERSTITIAL));
        picker.setCampaigns(campaigns);
        // The pick is weighted, so it is repeated 20 times; any other eligible candidate would
        // very likely show up.
        for (int i = 0; i < 20; i++) {
            assertEquals("b", picker.pick().getId());
        }
        picker.setCampaigns(List.of());
        assertNull(picker.pick());
    }
}
