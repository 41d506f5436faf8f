package settings

/** How the mediator loads full-screen ads: with bidding, a price ceiling, a bid floor. */
class MediatorSettings(
    val isBiddingEnabled: Boolean = false,
    val isPriceCeilingEnabled: Boolean = true,
    val isBidFloorEnabled: Boolean = true,
)

class FullscreenSettings(val mediatorSettings: MediatorSettings = MediatorSettings())
