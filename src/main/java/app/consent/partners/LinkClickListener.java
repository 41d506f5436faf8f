/*
 * One click listener shared by two unrelated targets, with the kind code deciding how the stored
 * target is cast and called when a click arrives.
 */
package app.consent.partners;

import android.view.View;

import com.lorrafen.consent2.ui.base.navigation.LinkAction;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class LinkClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public LinkClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 passes the action string of the open_tcf_url link to the partners store. Any
        // other kind hands the target and the clicked view to ViewControllerVast.c.
        switch (kind) {
            case 0:
                String tcfUrl = LinkAction.UrlAction.open_tcf_url
                        .INSTANCE.getAction();
                ((PartnersStore) target).onLinkAction(tcfUrl);
                break;
            default:
                ViewControllerVast.c((ViewControllerVast) target, v);
        }
    }
}
