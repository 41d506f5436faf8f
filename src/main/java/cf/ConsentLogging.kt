/*
 * Being an object, one LogHolder instance serves consent code process-wide.
 */
package cf

import logging.LogHolder

object ConsentLogging : LogHolder("Consent", "com.lorrafen.consent")
