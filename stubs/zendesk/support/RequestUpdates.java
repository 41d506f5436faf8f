/*
 * Stand-in for the Zendesk Support SDK's request updates (zendesk.support.RequestUpdates): the
 * number of unseen comments of each updated request, by request id.
 */
package zendesk.support;

import java.util.Map;

public class RequestUpdates {

    private final Map<String, Integer> requestUpdates;

    public RequestUpdates(Map<String, Integer> requestUpdates) {
        this.requestUpdates = requestUpdates;
    }

    public Map<String, Integer> getRequestUpdates() {
        return requestUpdates;
    }

    public int totalUpdates() {
        int total = 0;
        for (int updates : requestUpdates.values()) {
            total += updates;
        }
        return total;
    }
}
