/*
 * Opens the consent screen in ads-consent mode, moves to the purposes list, and checks the row
 * view types and the description text of one row. It then taps the card holding the select-all
 * label, checks the purpose consents written to shared preferences, and waits for the label to
 * change to "Disable all".
 */
package melrano;

import static com.lorrafen.consent2.ui.consent.ConsentScreens.await;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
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
public class PurposesAdapterTest {

    @Test
    public void purposesListShowsItsRowsAndTheSelectAllCardWritesThePurposesConsent() throws Exception {
        ConsentSdk consent = ConsentScreens.consent();
        ConsentActivity activity = ConsentScreens.start(ConsentMode.ADS_CONSENT).get();
        activity.findViewById(R.id.purposes).performClick();
        // The list exists only after the click has been handled, so the test waits for it.
        await(() -> activity.findViewById(R.id.purposesList) != null);
        RecyclerView list = activity.findViewById(R.id.purposesList);
        List<Integer> types = new ArrayList<>();
        // The expected sequence fixes the order of row kinds, so adding, removing or reordering
        // rows changes it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
        assertEquals(List.of(0, 1, 2, 3, 3, 3, 3, 3, 2, 5, 2, 6, 7), types);
        // Position 3 is the first of the five rows with view type 3.
        TextView description = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.description);
        assertEquals("Cookies, device identifiers or other information can be stored or read on your device.",
                description.getText().toString());
        TextView selectAll = activity.findViewById(R.id.consentToAllText);
        assertEquals("Enable all", selectAll.getText().toString());

        ((android.view.View) selectAll.getParent()).performClick();
        SharedPreferences prefs = consent.getStorage().getPrefs();
        // Seven purposes with bits 1 to 4 and bit 7 set give "1111001"; this is read right after
        // the click, before any wait.
        assertEquals("1111001", prefs.getString("IABTCF_PurposeConsents", null));
        // The label updates after the preferences are written, so the test waits for it.
        await(() -> text(activity).equals("Disable all"));
        assertEquals("Disable all", text(activity));
    }

    /**
     * The label is read fresh on each call, so the await condition sees every update.
     */
    private static String text(ConsentActivity activity) {
        return ((TextView) activity.findViewById(R.id.consentToAllText)).getText().toString();
    }
}
