package app.screen

import animations.EasyConsentAnimations
import com.lorrafen.consent2.ui.consent.ConsentActivity

/** The consent screen of [activity], animated by its [animations]. */
class ConsentScreen(val activity: ConsentActivity, val animations: EasyConsentAnimations)
