// Stand-in for the Moloco ads SDK's mediation info (the mediator's name handed to its init);
// plain.
package com.moloco.sdk.publisher;

public class MediationInfo {
}
