/*
 * Stand-in for the Zendesk SDK's user identity (zendesk.core.Identity).
 */
package zendesk.core;

public interface Identity {
}
