package settings

import android.content.Context
import com.lorrafen.ads.AdsModule

/** The ads module's storage: the SharedPreferences its parts keep their state in. */
class SettingsProvider private constructor() {

    val prefs by lazy { AdsModule.holder.get().application.getSharedPreferences("com.lorrafen.ads.storage", Context.MODE_PRIVATE) }

    companion object {
        private val instance = SettingsProvider()

        fun getInstance(): SettingsProvider = instance
    }
}
