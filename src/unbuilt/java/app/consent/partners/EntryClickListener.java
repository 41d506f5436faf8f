/*
 * Click listener for one entry row: it hands the stored entry to the partners store's click
 * handler and ignores which view was clicked.
 */
package app.consent.partners;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {

    public final EntryItem entry;
    public final PartnersStore controller;

    public EntryClickListener(PartnersStore controller, EntryItem entry) {
        this.controller = controller;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        controller.onItemClick(entry);
    }
}
