/*
 * LogHolder for the A/B test code, built with its tag and package name.
 */
package abtestlog

import logging.LogHolder

object AbTestLog : LogHolder("AbTest", "com.lorrafen.abtest")
