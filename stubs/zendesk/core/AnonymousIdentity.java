/*
 * Stand-in for the Zendesk SDK's identity of a user who gives no name or email
 * (zendesk.core.AnonymousIdentity).
 */
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
