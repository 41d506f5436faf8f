package partners

/** Where the consent controller's vendors come from. */
object VendorSource
