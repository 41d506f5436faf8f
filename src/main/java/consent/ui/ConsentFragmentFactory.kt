/*
 * Lets the FragmentManager create consent screens that take constructor arguments, which the
 * default factory cannot do. instantiate matches the requested fully qualified class name against
 * each known fragment and builds it with its dependencies. Several fragments get a provider object
 * built from this factory and a number. Names that match nothing fall back to the default
 * reflective path.
 */
package consent.ui

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import animations.EasyConsentAnimations as AnimationsHelper
import app.consent.easy.EasyConsentFragment
import app.consent.navigation.EasyConsentNavigator
import app.consent.options.OptionsFragment
import app.consent.partners.PartnersViewModelFactory
import app.consent.privacy.PrivacyFragment
import app.consent.purposes.PurposesFragment
import app.consent.routing.PartnersNavigator
import app.consent.settings.ConsentSettingsFragment
import app.consent.terms.TermsFragment
import app.consent.vendors.VendorsFragment
import app.data.DataProvider
import app.helpers.HelperProvider
import app.lazy.MelraNoCache
import app.lifecycle.ConsentSdk
import app.models.ModelProvider
import app.prefs.MelraNo
import app.routing.Router
import app.screens.ScreenProvider
import app.services.Services
import app.state.StateProvider
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment

class ConsentFragmentFactory(
    val context: Context,
    val activityManager: ActivityManager,
    val consent: ConsentSdk,
    val router: Router,
    val melraNoCache: MelraNoCache
) : FragmentFactory() {

    val services = Services
    /**
     * Built once, at construction, from the consent info, so every PartnersFragment made by this
     * factory shares one MelraNo.
     */
    val melraNo = MelraNo(consent.consentInfo)

    /**
     * A fragment recreated after a configuration change or process death comes back here under the
     * same class name, so each branch must keep building that same type.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            PrivacyFragment::class.java.name -> PrivacyFragment(ModelProvider(this, 7))
            TermsFragment::class.java.name -> TermsFragment(ScreenProvider(this, 1))
            OptionsFragment::class.java.name -> OptionsFragment(com.renlarix.sdk.f(this, 2))
            // EasyConsentFragment and ConsentSettingsFragment each get a new AnimationsHelper on
            // the factory's context, not a shared one.
            EasyConsentFragment::class.java.name -> EasyConsentFragment(
                EasyConsentNavigator(consent.navigator),
                consent.dependencies.router,
                AnimationsHelper(context)
            )
            ConsentSettingsFragment::class.java.name -> ConsentSettingsFragment(
                HelperProvider(this, 4),
                AnimationsHelper(context)
            )
            VendorsFragment::class.java.name -> VendorsFragment(StateProvider(this, 1))
            // Partners uses consent.navigator and consent.dependencies.router, not the router
            // passed to this factory's constructor.
            PartnersFragment::class.java.name -> PartnersFragment(
                PartnersViewModelFactory(
                    PartnersNavigator(consent.navigator),
                    consent.dependencies.router,
                    melraNo,
                    melraNoCache
                )
            )
            PurposesFragment::class.java.name -> PurposesFragment(DataProvider(this, 4))
            else -> super.instantiate(classLoader, className)
        }
    }
}
