package com.lorrafen.ads.consent

import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.ConsentSdk
import com.lorrafen.consent2.ui.consent.ConsentActivity
import consent.ConsentFlowStep
import consent.ui.ConsentMode
import consentlogging.ConsentLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.logging.Level

/**
 * The splash screen of the consent flow. Once the user's region is known (its detection ends, or
 * 3 s pass), the app's main activity is launched and the splash finishes, unless consent is
 * required there and the consent manager has a step to show first: then the consent screens are
 * started, and the splash asks again when it resumes after them.
 */
abstract class AdsSplashConsentActivity : AppCompatActivity() {

    abstract fun launchMainActivity()

    private var decision: Disposable? = null

    override fun onResume() {
        super.onResume()
        if (!isFinishing) {
            val consent = ConsentSdk.getInstance()
            decision?.dispose()
            decision = consent.regionDetector.detection
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val manager = consent.consentManager
                    val step = if (manager.consentRequired.blockingFirst()) manager.getNextStep() else ConsentFlowStep.FINISH
                    if (step == ConsentFlowStep.FINISH) {
                        launchMainActivity()
                        finish()
                    } else {
                        if (ConsentLog.isEnabled) {
                            ConsentLog.logger.log(Level.CONFIG, "[Splash] consent required, next step: $step")
                        }
                        ConsentActivity.Launcher.start(this, ConsentMode.NORMAL)
                    }
                }
        }
    }

    override fun onDestroy() {
        decision?.dispose()
        super.onDestroy()
    }
}
