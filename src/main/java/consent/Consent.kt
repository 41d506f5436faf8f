package consent

import analytics.NetworkName

/** The consent the user gave each analytics service (a service missing has none). */
class Consent(val consents: Map<NetworkName, Boolean>)
