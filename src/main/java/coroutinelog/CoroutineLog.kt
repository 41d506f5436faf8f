/*
 * The coroutine code's log holder, named "Coroutines".
 */
package coroutinelog

import logging.LogHolder

object CoroutineLog : LogHolder("Coroutines", "com.lorrafen.coroutines")
