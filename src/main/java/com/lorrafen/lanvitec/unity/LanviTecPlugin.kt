/*
 * Static entry points that let Unity show a cross-promo interstitial or rewarded ad on the current
 * Unity activity. Each show call fetches the ad from a lazily built component, installs a listener
 * that reports lifecycle states, and returns whether display started. States reach Unity as
 * ELanviTecCallbackChanged events.
 */
package com.lorrafen.lanvitec.unity

import app.coroutines.AppScopes
import app.lanvitec.campaign.LanviTecListener
import com.lorrafen.unity.EventBuilder
import com.lorrafen.unity.UnityActivityHolder
import com.lorrafen.unity.UnityDispatchers
import crosspromocore.LanviTecComponentProvider
import crosspromorewarded.LanviTecRewardedListener
import kotlinx.coroutines.launch

object LanviTecPlugin {

    /**
     * Built on the first show call, not in LanviTecInit, which does nothing.
     */
    private val component by lazy {
        LanviTecComponentProvider.factory.create()
    }

    @JvmStatic
    fun LanviTecInit() {

    }

    @JvmStatic
    fun LanviTecShow(): Boolean {
        // Returns false without installing a listener when no interstitial or no current activity
        // is available.
        val lanviTecInterstitial = component.interstitial() ?: return false
        val currentActivity = UnityActivityHolder.getActivity() ?: return false
        lanviTecInterstitial.listener = object : LanviTecListener {
            override fun onClose() {
                sendCallback("closed")
            }

            override fun onShow() {
                sendCallback("shown")
            }
        }
        return lanviTecInterstitial.tryShow(currentActivity)
    }

    @JvmStatic
    fun LanviTecShowRewarded(): Boolean {
        val lanviTecRewarded = component.rewarded() ?: return false
        val currentActivity = UnityActivityHolder.getActivity() ?: return false
        lanviTecRewarded.setListener(object : LanviTecRewardedListener {
            override fun onClose() {
                sendCallback("closed")
            }

            override fun onReward() {
                sendCallback("reward")
            }

            override fun onShow() {
                sendCallback("shown")
            }
        })
        return lanviTecRewarded.show(currentActivity)
    }

    private fun sendCallback(state: String) {
        // Moves to the Unity main dispatcher, so the event is sent there whichever thread the
        // listener fires on.
        AppScopes.supervisorScope.launch(UnityDispatchers.main) {
            EventBuilder("ELanviTecCallbackChanged")
                .put("state", state)
                .send()
        }
    }
}
