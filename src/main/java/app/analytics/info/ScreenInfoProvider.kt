package app.analytics.info

import android.content.res.Configuration
import android.content.res.Resources
import com.lorrafen.ads.AdsModule
import com.lorrafen.analytics.event.Event

/** The screen the ads module's events carry: the app screen Unity reported last, and the orientation. */
class ScreenInfoProvider(private val resources: Resources) {

    val screen: String? get() = AdsModule.holder.get().screen

    val orientation: String
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

    fun addEventParams(builder: Event.Builder) {
        builder.putNullable(screen, "screen")
        builder.putString(orientation, "orientation")
    }
}
