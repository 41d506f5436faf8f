/*
 * Renders a config's external part as a string, or "{}" when it is absent.
 */
package com.lorrafen.config.unity

import pe.ConfigMapper
import adapters.ConfigDto

internal class ExternalConfigMapper : ConfigMapper<String> {
    override fun map(dto: ConfigDto?): String {
        return dto?.externalConfig?.toString() ?: "{}"
    }
}
