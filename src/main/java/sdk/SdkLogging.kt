/*
 * A single shared LogHolder for SDK code, built from two fixed strings.
 */
package sdk

import logging.LogHolder

object SdkLogging : LogHolder("Sdk", "com.lorrafen.sdk")
