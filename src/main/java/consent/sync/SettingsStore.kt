package consent.sync

/** The sync's settings live in the consent storage. */
typealias SettingsStore = consent.ConsentStorage
