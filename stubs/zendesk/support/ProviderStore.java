/*
 * Stand-in for the Zendesk Support SDK's provider store (zendesk.support.ProviderStore).
 */
package zendesk.support;

public final class ProviderStore {

    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
