package app.consent.privacy

import app.consent.terms.TermsFragment
import app.routing.Router

/** The privacy policy's page. */
class PrivacyFragment(provider: () -> Router) : TermsFragment(provider)
