/*
 * Stand-in for Google Play Billing's BillingClient: only the type, which a branch of the
 * spent-time hub (app/analytics/spent/SwitchedFunction1) casts to.
 */
package com.android.billingclient.api;

public abstract class BillingClient {
}
