package app.consent.partners

/** Of the consent state (its own issue): only what the spent-time hub's other branch calls. */
interface PartnersStore {
    fun addAlias(alias: String)
}
