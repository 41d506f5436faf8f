package revenue

/** The user's properties that the ads module keeps: the level attempt and the last user action. */
class RevenueApi {
    @Volatile
    var levelAttempt: Int = 0

    @Volatile
    var lastUserActionTime: Long = 0
}

class RevenueModule {
    companion object {
        private val instance = RevenueApi()

        fun getInstance(): RevenueApi = instance
    }
}
