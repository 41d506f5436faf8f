package app.stability

import defaults.Defaults
import reporting.Reporter
import repository.Repository
import settings.Settings

class ServiceBundle(val settings: Settings, val repository: Repository, val reporter: Reporter) {
    /**
     * Constructing a bundle always references Defaults, so that object is initialized by the time
     * the constructor returns.
     */
    init {
        // Loads the shared defaults object; the value itself is not kept.
        val defaults = Defaults
    }
}
