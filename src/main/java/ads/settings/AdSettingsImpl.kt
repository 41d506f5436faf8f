package ads.settings

/** The ad settings given to the ad services. */
class AdSettingsImpl : AdSettings
