/*
 * Checked-change listener for one choice row. Only the choice reaches the store, so neither the
 * button nor its new checked value is forwarded.
 */
package app.consent.partners;

import android.widget.CompoundButton;

public final class ChoiceCheckListener implements
        CompoundButton.OnCheckedChangeListener {

    public final ChoiceItem choice;
    public final PartnersStore controller;

    public ChoiceCheckListener(PartnersStore controller, ChoiceItem choice) {
        this.controller = controller;
        this.choice = choice;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        controller.onItemCheckedChange(choice);
    }
}
