/*
 * Forwards ad data through two static calls: events go unchanged to the shared analytics instance,
 * and each AppLovin revenue is copied field by field into an Adjust record.
 */
package ib

import app.analytics.Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.lorrafen.analytics.event.Event
import hc.AppLovinRevenueEvent

/** Sends the ads module's events to the app's analytics and its revenues to Adjust. */
object AnalyticsTracker {

    @JvmStatic
    fun sendEvent(event: Event) {
        Analytics.instance.send(event)
    }

    @JvmStatic
    fun sendRevenue(event: AppLovinRevenueEvent) {
        // The revenue's source string becomes the source of the Adjust record.
        val adRevenue = AdjustAdRevenue(event.source)
        adRevenue.setRevenue(event.revenue, event.currency)
        adRevenue.setAdRevenueNetwork(event.networkName)
        adRevenue.setAdRevenueUnit(event.adUnitId)
        adRevenue.setAdRevenuePlacement(event.placement)
        Adjust.trackAdRevenue(adRevenue)
    }
}
