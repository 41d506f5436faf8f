/*
 * The Mediation module's log holder, silent until its level is raised.
 */
package mediation

import logging.LogHolder

object MediationLogging : LogHolder("Mediation", "com.lorrafen.mediation")
