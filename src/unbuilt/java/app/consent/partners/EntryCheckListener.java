/*
 * Checked-change listener for one entry row. The store receives only the entry, so the checked
 * flag passed in by the button is not forwarded.
 */
package app.consent.partners;

import android.widget.CompoundButton;

public final class EntryCheckListener implements
        CompoundButton.OnCheckedChangeListener {

    public final EntryItem entry;
    public final PartnersStore controller;

    public EntryCheckListener(PartnersStore controller, EntryItem entry) {
        this.controller = controller;
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        controller.onItemCheckedChange(entry);
    }
}
