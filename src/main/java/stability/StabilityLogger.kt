package stability

import logging.LogHolder

object StabilityLogger {
    @JvmField
    val STABILITY = LogHolder("Stability", "com.lorrafen.stability")
}
