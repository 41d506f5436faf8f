package consent.lat

/** Whether ad tracking is limited, and whether a new read of it is under way. */
data class LatState(val isEnabled: Boolean, val isRefreshing: Boolean)
