package app.analytics

import com.lorrafen.analytics.event.params.CustomParams

/** Adds its parameters to the ads module's events. */
interface EventParamsProvider {
    fun fillParams(customParams: CustomParams)
}
