/*
 * Being an object, one LogHolder instance exists for the whole process.
 */
package app.swap.logging

import logging.LogHolder

object SwapLog : LogHolder("Swap", "com.lorrafen.swap")
