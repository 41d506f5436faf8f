/*
 * Being an object, one LogHolder instance serves billing code process-wide.
 */
package billing

import logging.LogHolder

object BillingLogging : LogHolder("Billing", "com.lorrafen.billing")
