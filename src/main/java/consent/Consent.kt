package consent

import analytics.NetworkName

/** The user's consent for each analytics service; a service missing from the map has none. */
data class Consent(val consents: Map<NetworkName, Boolean>)
