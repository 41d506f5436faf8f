package adunit

/** An ad unit's state and the impressions counted for it. */
interface AdUnitController {
    val settings: Settings

    fun currentState(): State

    fun applyState(state: State)

    interface State {
        fun isActive(): Boolean
    }

    interface Settings {
        var impressionsCount: Int
        var lastImpressionTime: Long
    }
}
