package com.lorrafen.consent2.ui.base.navigation

import com.lorrafen.coloring.book.R

/** What a link in the consent screens' texts does, named by its action (the link's target). */
sealed class LinkAction(val action: String) {

    /** Opens a page: its title and address. */
    sealed class UrlAction(action: String, val titleResId: Int, val url: String) : LinkAction(action) {
        object open_terms_url : UrlAction("open_terms_url", R.string.eb_consent_terms, "https://lorrafen.example/terms")
        object open_privacy_url : UrlAction("open_privacy_url", R.string.eb_consent_privacy, "https://lorrafen.example/privacy")
        object open_tcf_url : UrlAction("open_tcf_url", R.string.eb_consent_tcf, "https://iabeurope.eu/transparency-consent-framework/")
    }

    /** Acts on the screen shown. */
    sealed class ScreenAction(action: String) : LinkAction(action) {
        object open_leg_int : ScreenAction("open_leg_int")
    }

    companion object {
        fun fromAction(action: String): LinkAction? =
            listOf(UrlAction.open_terms_url, UrlAction.open_privacy_url, UrlAction.open_tcf_url, ScreenAction.open_leg_int)
                .firstOrNull { it.action == action }
    }
}
