package ads

/** An ad unit's state and the impressions counted for it. */
interface AdUnitController {
    val settings: Settings

    fun getState(): State

    fun onStateChanged(state: State)

    interface State {
        fun isActive(): Boolean
    }

    interface Settings {
        fun getImpressionsCount(): Int
        fun setImpressionsCount(count: Int)
        fun setLastImpressionTime(time: Long)
    }
}
