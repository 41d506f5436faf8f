/*
 * Click listener for one group row: every click passes the same stored group to the partners
 * store's click handler.
 */
package app.consent.partners;

import android.view.View;

public final class GroupClickListener implements View.OnClickListener {

    public final GroupItem group;
    public final PartnersStore controller;

    public GroupClickListener(PartnersStore controller, GroupItem group) {
        this.controller = controller;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        controller.onItemClick(group);
    }
}
