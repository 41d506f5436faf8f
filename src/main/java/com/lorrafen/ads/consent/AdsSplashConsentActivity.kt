package com.lorrafen.ads.consent

import androidx.appcompat.app.AppCompatActivity

/**
 * The splash screen of the consent flow. When the flow has nothing to show, the app's main
 * activity is launched and the splash finishes.
 */
abstract class AdsSplashConsentActivity : AppCompatActivity() {

    abstract fun launchMainActivity()

    override fun onResume() {
        super.onResume()
        if (!isFinishing) {
            launchMainActivity()
            finish()
        }
    }
}
