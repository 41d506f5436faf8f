/*
 * Drives the consent activity from the consent manager's steps. observeConsents turns each step
 * other than FINISH into a ConsentState for the screen. When FINISH follows another step, it emits
 * on readyToFinish. The init block launches ReadyToFinishAction with this view model. The start
 * methods route only in a new process. An app update that is unavailable or refused falls back to
 * showing the manager's next step.
 */
package com.lorrafen.consent2.ui.consent

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lazy.MelraNoCache
import app.routing.Router
import com.lorrafen.ads.AdsModule
import consent.ConsentFlowStep
import consent.ConsentSettings
import consent.ui.ConsentMode
import consent.ui.ReadyToFinishAction
import consent.ui.StartUpdateAction
import consentutils.StringProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.AdsConsentMode
import navigation.EasyConsentMode

/**
 * The consent activity's state: the step of the flow shown (the ads-consent step in the dark
 * theme), the app update it waits for, and the end of the flow once the user's choice is saved.
 */
class ConsentViewModel(
    state: ConsentFlowState,
    val mode: ConsentMode,
    val settings: ConsentSettings,
    val router: Router,
    cache: MelraNoCache,
) : ViewModel() {

    val consentState = state

    val components = cache

    val mutableState = MutableLiveData<ConsentState>()

    val darkTheme: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        // The theme is dark only while the state shows the ads-consent step; UpdateRequired or any
        // other step sets it to false.
        addSource(mutableState) { value = it is ConsentState.Show && it.action == ConsentFlowStep.SHOW_ADS_CONSENT }
    }

    val stringProvider = StringProvider(AdsModule.holder.get().application)

    lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>

    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
        get() = intentSenderLauncher

    init {
        viewModelScope.launch { ReadyToFinishAction(this@ConsentViewModel)(this) }
    }

    /** The manager's steps: a screen due becomes the state; its end, after a screen, lets the flow finish. */
    suspend fun observeConsents() {
        // previous stops a FINISH from signalling when it comes first or repeats. For example,
        // SHOW_ADS_CONSENT followed by FINISH emits once, while a lone FINISH emits nothing.
        var previous: ConsentFlowStep? = null
        consentState.steps.collect { step ->
            if (step != ConsentFlowStep.FINISH) {
                // postValue lets the collector run on any thread.
                mutableState.postValue(ConsentState.Show(step))
            } else if (previous != null && previous != ConsentFlowStep.FINISH) {
                consentState.readyToFinish.emit(Unit)
            }
            previous = step
        }
    }

    suspend fun startDefaultFlow(isNewProcess: Boolean) {
        // The step is read even when isNewProcess is false, but only a new process routes it.
        val step = consentState.steps.first()
        if (isNewProcess) {
            show(step)
        }
    }

    fun continueFlow(isNewProcess: Boolean) {
        if (isNewProcess) {
            show(consentState.manager.getNextStep())
        }
    }

    /**
     * FINISH closes through the router without telling the manager, unlike onReadyToFinish.
     */
    private fun show(step: ConsentFlowStep) = when (step) {
        ConsentFlowStep.SHOW_EASY_CONSENT -> router.showEasyConsent(EasyConsentMode.DEFAULT)
        ConsentFlowStep.SHOW_ADS_CONSENT -> router.showAdsConsent(AdsConsentMode.DEFAULT)
        ConsentFlowStep.FINISH -> router.finish()
    }

    fun onReadyToFinish() {
        // The manager records the final consent before the router closes.
        consentState.manager.onFinalConsentProvided()
        router.finish()
    }

    suspend fun awaitAppUpdate() {
        StartUpdateAction(this)(viewModelScope)
    }

    fun onUpdateUnavailable() {
        mutableState.postValue(ConsentState.Show(consentState.manager.getNextStep()))
    }

    fun onIntentSenderResult(result: ActivityResult) {
        // Any result other than RESULT_OK, a cancel included, falls back to the next step.
        if (result.resultCode != Activity.RESULT_OK) {
            onUpdateUnavailable()
        }
    }
}
