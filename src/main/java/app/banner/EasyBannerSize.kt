/*
 * Immutable banner size in pixels plus an adaptive type code, with value equality over all three
 * fields and a readable toString.
 */
package app.banner

import androidx.compose.animation.j_2
import app.enums.AdaptiveTypes

class EasyBannerSize(val width: Int, val height: Int, val adaptiveType: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EasyBannerSize) return false

        if (width != other.width) return false
        if (height != other.height) return false
        return adaptiveType == other.adaptiveType
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash, e.g. 320x50 gives 320*31+50 = 9970 before the type's code
        // is mixed in.
        var result = width
        result = 31 * result + height
        result = 31 * result + AdaptiveTypes.code(adaptiveType)
        return result
    }

    override fun toString(): String {
        return "EasyBannerSize(width=$width, height=$height, adaptiveType=${j_2.adaptiveTypeName(adaptiveType)})"
    }

}
