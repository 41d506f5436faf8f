/*
 * Stand-in for the Zendesk SDK's callback type (com.zendesk.service.ZendeskCallback): a request to
 * the support service answers through onSuccess with its result or onError with the reason.
 */
package callbacks;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ZendeskError error);
}
