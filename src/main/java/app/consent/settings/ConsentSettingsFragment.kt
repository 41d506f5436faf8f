package app.consent.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import animations.EasyConsentAnimations
import app.consent.options.OptionsFragment
import app.consent.purposes.PurposesFragment
import app.consent.vendors.VendorsFragment
import app.prefs.MelraNo
import app.routing.Router
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment

/** The ads consent's settings: accept all, or open the purposes, partners, vendors and options and save the choice made. */
class ConsentSettingsFragment(
    private val helper: () -> Actions,
    private val animations: EasyConsentAnimations,
) : Fragment(R.layout.eb_consent_settings_fragment) {

    /** What the settings screen does: open the other screens, save the ad preferences. */
    class Actions(val router: Router, val melraNo: MelraNo)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actions = helper()
        val clicks = mapOf(
            R.id.acceptAll to { actions.melraNo.acceptAll() },
            R.id.purposes to { actions.router.show(PurposesFragment::class) },
            R.id.partners to { actions.router.show(PartnersFragment::class) },
            R.id.vendors to { actions.router.show(VendorsFragment::class) },
            R.id.options to { actions.router.show(OptionsFragment::class) },
            R.id.save to { actions.melraNo.save() },
        )
        clicks.forEach { (id, action) -> view.findViewById<View>(id)!!.setOnClickListener { action() } }
        animations.showBackground(view)
    }
}
