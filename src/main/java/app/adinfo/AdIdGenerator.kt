package app.adinfo

import r1.AdIdentifier

/** Gives every ad request of the ads module its id. */
class AdIdGenerator {
    fun next(): AdIdentifier = AdIdentifier()
}
