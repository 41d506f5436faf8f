package links

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * A text whose links (`<a href="ACTION">`) call [onClick] with their action instead of opening a
 * page. A text that is no Spanned yet is read as HTML.
 */
class LinkClickableSpan(text: CharSequence, onClick: (String) -> Unit) :
    SpannableString(if (text is Spanned) text else HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)) {

    init {
        for (link in getSpans(0, length, URLSpan::class.java)) {
            val start = getSpanStart(link)
            val end = getSpanEnd(link)
            removeSpan(link)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(link.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
