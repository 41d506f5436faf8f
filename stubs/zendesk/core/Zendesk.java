/*
 * Stand-in for the Zendesk SDK's core (zendesk.core.Zendesk): it keeps the account's URL and ids
 * and the user's identity that the support service is set up with.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
