package ads.settings

/** Ad related settings. */
interface AdSettings
