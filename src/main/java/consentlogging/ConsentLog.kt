/*
 * Gives the consent code its logger and the isEnabled switch.
 */
package consentlogging

import logging.LogHolder

object ConsentLog : LogHolder("Consent", "com.lorrafen.consent")
