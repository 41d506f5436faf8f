package consentui

import android.content.res.Resources

/** The consent screens' component: their dependencies and UI config. */
class ConsentUiComponent(val dependencies: Dependencies, val uiConfig: Any?) {
    class Dependencies(val eventLogger: Any?, val settings: Settings, private val resources: Resources) {
        fun resources(): Resources = resources
    }

    class Settings(val screenSettings: Any?, val flowSettings: Any?)
}
