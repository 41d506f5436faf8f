/*
 * Bridges the A/B test manager to Unity: AbTestInit launches a coroutine on the Unity main
 * dispatcher that collects the manager's test stream and sends each emitted map as an
 * "EABTestUpdated" event, while ApplyAbGroup and GetAbTestGroup call straight through to the same
 * manager. The manager is fetched once, when the object is first used. Each AbTestInit call
 * launches a separate collector.
 */
package com.lorrafen.abtest.unity

import abtest.AbTest
import abtest.AbTestManager

import com.lorrafen.unity.EventBuilder
import com.lorrafen.unity.UnityDispatchers

import coroutine.scope.CoroutineScopes

import java.util.logging.Level

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import abtestlog.AbTestLog

object AbTestPlugin {

    private val abTestManager: AbTestManager = AbTest.Companion.getInstance()

    @JvmStatic
    fun AbTestInit() {
        CoroutineScopes.scope.launch(UnityDispatchers.main) {

            abTestManager.observeAbTests()
                .flowOn(UnityDispatchers.main)
                .onEach { data ->
                    val logger = AbTestLog.logger
                    // The check keeps the message string from being built when logging is off.
                    if (logger.enabled) {
                        logger.delegate.log(Level.FINE, "Sending a/b tests to Unity (EABTestUpdated): $data")
                    }
                    EventBuilder("EABTestUpdated").apply {
                        for ((key, value) in data) put(key, value)
                    }.send()
                }
                .catch { error ->
                    val logger = AbTestLog.logger
                    // Reached when observeAbTests or the onEach body throws; after logging, the
                    // flow completes, so later updates no longer reach Unity.
                    if (logger.enabled) {
                        logger.delegate.log(Level.SEVERE, "Error received in stream EABTestUpdated", error)
                    }
                }
                .collect()
        }
    }

    @JvmStatic
    fun ApplyAbGroup(testName: String, groupName: String) {
        abTestManager.applyAbGroup(testName, groupName)
    }

    @JvmStatic
    fun GetAbTestGroup(testName: String): String? = abTestManager.getAbTestGroup(testName)
}
