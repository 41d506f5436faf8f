/*
 * One shared log holder for billing, tagged "Billing" with the billing package name.
 */
package ke

import logging.LogHolder

object BillingLog : LogHolder("Billing", "com.lorrafen.billing")
