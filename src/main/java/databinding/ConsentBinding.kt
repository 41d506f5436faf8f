/*
 * Binds the consent layout. inflate builds the root frame and looks up its child views by id. It
 * wraps the container frame in its own binding, which in turn looks up the inner panel.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.lorrafen.coloring.book.R

/** The consent activity's views: its background, the dark overlay and the panel that holds the screens. */
class ConsentBinding(
    private val rootView: FrameLayout,
    val darkBackground: View,
    val rootBackground: ImageView,
    val easyconsentContainer: EasyConsentContainerBinding,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ConsentBinding {
            // Inflated with no parent, so the caller attaches the root itself. Any id missing from
            // the layout throws at the !! below.
            val root = inflater.inflate(R.layout.eb_consent, null, false) as FrameLayout
            return ConsentBinding(
                root, root.findViewById(R.id.darkBackground)!!, root.findViewById(R.id.rootBackground)!!,
                EasyConsentContainerBinding(root.findViewById(R.id.easyconsentContainer)!!),
            )
        }
    }
}

/** The panel of the consent screens. */
class EasyConsentContainerBinding(private val rootView: FrameLayout) : ViewBinding {
    val easyConsent: FrameLayout = rootView.findViewById(R.id.easyConsent)!!

    override fun getRoot() = rootView
}
