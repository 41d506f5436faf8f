/*
 * Click listener bound to one option item. Each click passes that same option to the partners
 * store's onItemClick, regardless of the view.
 */
package app.consent.partners;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final OptionItem option;
    public final PartnersStore controller;

    public OptionClickListener(PartnersStore controller, OptionItem option) {
        this.controller = controller;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        controller.onItemClick(option);
    }
}
