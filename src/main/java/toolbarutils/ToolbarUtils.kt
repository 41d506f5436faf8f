package toolbarutils

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lorrafen.coloring.book.R

/** Gives a consent screen's toolbar its back arrow. */
fun Fragment.setupToolbar(toolbar: Toolbar) {
    toolbar.setNavigationIcon(R.drawable.eb_consent_ic_back)
}
