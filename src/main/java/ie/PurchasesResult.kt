package ie

import com.android.billingclient.api.Purchase
import tracking.TrackingEvent

/** A purchase the user made or owns, for Unity. */
class PurchasesResult(name: String, val purchase: Purchase) : TrackingEvent(name)
