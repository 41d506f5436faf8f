/*
 * Checked-change listener for one option row. It forwards the option to the store's checked-change
 * handler and drops both the button and its checked flag.
 */
package app.consent.partners;

import android.widget.CompoundButton;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OptionItem option;
    public final PartnersStore controller;

    public OptionCheckListener(PartnersStore controller, OptionItem option) {
        this.controller = controller;
        this.option = option;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        controller.onItemCheckedChange(option);
    }
}
