/*
 * Turns consent navigation calls into ScreenRequest objects for the buffered navigator. Easy
 * consent replaces the current screen, other screens go forward, and back and finish are sent as
 * plain requests. Fragments get their arguments through bundles keyed by mode, title and url.
 */
package app.routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.consent.easy.EasyConsentFragment
import app.consent.privacy.PrivacyFragment
import app.consent.settings.ConsentSettingsFragment
import app.consent.terms.TermsFragment
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import kotlin.reflect.KClass
import navigation.AdsConsentMode
import navigation.EasyConsentMode
import navigation.ProxyBufferedNavigator
import screens.ScreenRequest

/** Opens the consent screens through the SDK's navigator. */
class Router(private val navigator: ProxyBufferedNavigator) {

    /**
     * The only call here that uses Replace; every other screen opens with Forward.
     */
    fun showEasyConsent(mode: EasyConsentMode) =
        navigator.navigate(ScreenRequest.Replace(EasyConsentFragment::class, bundleOf("mode" to mode)))

    /**
     * The mode reaches the settings fragment in its bundle under the key mode.
     */
    fun showAdsConsent(mode: AdsConsentMode) =
        navigator.navigate(ScreenRequest.Forward(ConsentSettingsFragment::class, bundleOf("mode" to mode)))

    /** The privacy policy opens on its own screen, any other page on the terms screen. */
    fun openUrl(title: String, url: String) = navigator.navigate(
        ScreenRequest.Forward(
            if (url == LinkAction.UrlAction.open_privacy_url.url) PrivacyFragment::class else TermsFragment::class,
            bundleOf("title" to title, "url" to url),
        )
    )

    /**
     * Opens the given screen with no arguments, as the null bundle shows.
     */
    fun show(screen: KClass<out Fragment>) = navigator.navigate(ScreenRequest.Forward(screen, null))

    fun back() = navigator.navigate(ScreenRequest.Back)

    /**
     * Sends Finish, which the navigator handles apart from Back.
     */
    fun finish() = navigator.navigate(ScreenRequest.Finish)
}
