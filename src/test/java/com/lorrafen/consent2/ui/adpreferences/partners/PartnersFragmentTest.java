/*
 * Opens the consent screens in ads-consent mode for an EU install, moves to the partners list and
 * checks the order of view types its adapter reports. It then switches All partners and then one
 * vendor. This writes the IAB vendor consent string to the consent storage's preferences and
 * updates the partner map in the GDPR settings. The row helper finds rows by their title text
 * among the list's attached children.
 */
package com.lorrafen.consent2.ui.adpreferences.partners;

import static com.lorrafen.consent2.ui.consent.ConsentScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.ConsentSdk;
import com.lorrafen.coloring.book.R;
import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.lorrafen.consent2.ui.consent.ConsentScreens;
import consent.ui.ConsentMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnersFragmentTest {

    @Test
    public void partnersListShowsEveryKindOfRowAndASwitchWritesTheVendorsConsent() throws Exception {
        ConsentSdk consent = ConsentScreens.consent();
        ConsentActivity activity = ConsentScreens.start(ConsentMode.ADS_CONSENT).get();
        activity.findViewById(R.id.partners).performClick();
        // The partners list appears after the click as the main looper runs, so it is awaited
        // rather than read at once.
        await(() -> activity.findViewById(R.id.partnersList) != null);
        RecyclerView list = activity.findViewById(R.id.partnersList);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
        // The whole sequence is pinned, so adding, removing or reordering any row kind makes this
        // fail.
        assertEquals(List.of(1, 8, 2, 3, 3, 3, 8, 6, 7, 7, 8, 9, 9, 9), types);

        row(list, "All partners").findViewById(R.id.mainSwitch).performClick();
        // Order matters: All partners is switched first and Example Ads second, which leaves the
        // vendor string at 0101 and this vendor's entry false.
        row(list, "Example Ads").findViewById(R.id.mainSwitch).performClick();
        SharedPreferences prefs = consent.getStorage().getPrefs();
        assertEquals("0101", prefs.getString("IABTCF_VendorConsents", null));
        assertFalse(consent.getGdprManager().getSettings().getIabPartnerConsents().get().get("Example Ads"));
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only children the RecyclerView currently has attached are searched, so an off-screen row
        // isn't found and the helper throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
