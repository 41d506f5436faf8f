/*
 * A single shared LogHolder for terms code, built from two fixed strings.
 */
package terms

import logging.LogHolder

object TermsLogging : LogHolder("Terms", "com.lorrafen.terms")
