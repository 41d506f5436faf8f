package links

import com.lorrafen.consent2.ui.base.navigation.LinkAction
import consentutils.StringProvider

/** A link put into a text: its words and what it does. */
sealed class TextLink {
    abstract fun toHtml(resources: StringProvider): String

    /** A link that acts on the screen: the string [textResId] linked to [action]. */
    class ScreenLink(val textResId: Int, val action: String) : TextLink() {
        override fun toHtml(resources: StringProvider) = "<a href=\"$action\">${resources.getString(textResId)}</a>"
    }
}

