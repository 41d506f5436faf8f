package stability

/**
 * The stability module as the ads module sees it: the time since the last crash and the last ANR,
 * in milliseconds (-1: none recorded). Crash and ANR tracking are not joined to it yet.
 */
class StabilityApi {
    fun getLastCrashTimeInterval(): Long = -1L

    fun getLastAnrTimeInterval(): Long = -1L
}

class StabilityModule {
    companion object {
        private val instance = StabilityApi()

        fun getInstance(): StabilityApi = instance
    }
}
