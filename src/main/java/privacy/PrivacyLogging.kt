/*
 * One shared LogHolder for privacy code, given the "Privacy" label and a package name.
 */
package privacy

import logging.LogHolder

object PrivacyLogging : LogHolder("Privacy", "com.lorrafen.privacy")
