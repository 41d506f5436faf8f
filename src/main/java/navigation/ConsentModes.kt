package navigation

/** How the easy-consent screen opens: as the flow's first screen, or from a link. */
enum class EasyConsentMode { DEFAULT, NEW_LINK }

enum class AdsConsentMode { DEFAULT }
