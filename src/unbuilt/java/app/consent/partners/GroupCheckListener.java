/*
 * Checked-change listener for one group row. It passes only the group to the store, so the new
 * checked state reported by the button is not forwarded.
 */
package app.consent.partners;

import android.widget.CompoundButton;

public final class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final GroupItem group;
    public final PartnersStore controller;

    public GroupCheckListener(PartnersStore controller, GroupItem group) {
        this.controller = controller;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        controller.onItemCheckedChange(group);
    }
}
