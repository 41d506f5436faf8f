/*
 * Click listener bound to one choice item. Each click forwards that item to the partners store's
 * onItemClick, whatever view fired.
 */
package app.consent.partners;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {

    public final ChoiceItem choice;
    public final PartnersStore controller;

    public ChoiceClickListener(PartnersStore controller, ChoiceItem choice) {
        this.controller = controller;
        this.choice = choice;
    }

    @Override
    public void onClick(View v) {
        controller.onItemClick(choice);
    }
}
