/*
 * Stand-in for the Zendesk SDK's error response (com.zendesk.service.ErrorResponse).
 */
package callbacks;

public interface ZendeskError {

    String getReason();
}
