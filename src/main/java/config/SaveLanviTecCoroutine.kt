/*
 * Stores the cross-promo etag and config in ConfigSettings' preferences and reports whether the
 * stored config changed.
 */
package config

import androidx.core.content.edit

internal class SaveLanviTecCoroutine(
    private val settings: ConfigSettings,
    private val lanviTecEtag: String,
    private val lanviTecConfig: String?
) {

    fun save(): Boolean {
        settings.prefs.edit {
            putString(ConfigSettings.CROSS_PROMO_ETAG, lanviTecEtag)
        }

        // The etag is always written first, even when the config is unchanged. A null config
        // always counts as changed, because the stored value falls back to an empty string, and
        // putString with null removes the key.
        val isChanged = lanviTecConfig != (settings.prefs.getString(ConfigSettings.CROSS_PROMO_CONFIG, "") ?: "")
        if (isChanged) {
            settings.prefs.edit(commit = true) {
                putString(ConfigSettings.CROSS_PROMO_CONFIG, lanviTecConfig)
            }
        }

        return isChanged
    }
}
