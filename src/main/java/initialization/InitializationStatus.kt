package initialization

/** An ad network's initialization state, in the order of AdNetworkWrapper's states. */
enum class InitializationStatus { IDLE, INITIALIZING, INITIALIZING_SDK, INITIALIZED, ERROR }
