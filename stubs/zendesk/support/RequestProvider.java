/*
 * Stand-in for the Zendesk Support SDK's request provider (zendesk.support.RequestProvider). The
 * requests made on this device and the number of their comments the user has seen are kept in
 * memory; the updates for the device are the comments not seen yet. Callbacks are answered at
 * once, on the calling thread.
 */
package zendesk.support;

import callbacks.ZendeskCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestProvider {

    private final List<Request> requests = new ArrayList<>();
    /** Comment count the user has seen, by request id; a request the user wrote starts as seen. */
    private final Map<String, Integer> seenComments = new HashMap<>();

    public synchronized void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created = new Request(String.valueOf(requests.size() + 1), request.getSubject(), request.getDescription());
        requests.add(created);
        seenComments.put(created.getId(), created.getCommentCount());
        callback.onSuccess(created);
    }

    public synchronized void getAllRequests(ZendeskCallback<List<Request>> callback) {
        callback.onSuccess(new ArrayList<>(requests));
    }

    public synchronized void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback) {
        Map<String, Integer> updates = new HashMap<>();
        for (Request request : requests) {
            Integer seen = seenComments.get(request.getId());
            int unseen = request.getCommentCount() - (seen == null ? 0 : seen);
            if (unseen > 0) {
                updates.put(request.getId(), unseen);
            }
        }
        callback.onSuccess(new RequestUpdates(updates));
    }

    /** Forgets that the request was seen, so all its comments count as updates. */
    public synchronized void markRequestAsUnread(String requestId) {
        seenComments.remove(requestId);
    }
}
