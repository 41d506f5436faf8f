/*
 * Stand-in for the Zendesk Support SDK (zendesk.support.Support). Like the SDK, provider() is null
 * until init has run.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        providerStore = new ProviderStore();
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
