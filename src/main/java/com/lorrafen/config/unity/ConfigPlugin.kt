/*
 * Forwards config updates and mapped config values from the config library to Unity as messages.
 * ConfigInit starts two coroutines in the config scope, and each collects its flow for as long as
 * it runs. A failure ends that collection and is only logged.
 */
package com.lorrafen.config.unity

import com.lorrafen.unity.EventBuilder as UnityMessage
import com.lorrafen.unity.UnityDispatchers
import coroutine.scope.CoroutineScopes
import java.util.logging.Level
import kotlinx.coroutines.launch
import nw.k_2
import pe.Config
import logs.ConfigLog

object ConfigPlugin {
    private val configManager = Config.getInstance()

    @JvmStatic
    fun ConfigInit() {
        CoroutineScopes.scope.launch(UnityDispatchers.main) {
            runCatching {
                // Every update sends an EConfigUpdated message with no payload.
                configManager.configUpdates().collect {
                    UnityMessage("EConfigUpdated").send()
                }
            }.exceptionOrNull()?.let { error ->
                val log = ConfigLog.log
                if (log.isEnabled) log.logger.log(Level.SEVERE, "Error received in stream EConfigUpdated", error)
            }
        }

        CoroutineScopes.scope.launch(UnityDispatchers.main) {
            runCatching {
                // Each config is mapped to its external config string and sent under the config
                // key.
                k_2.h(configManager.configFlow(ExternalConfigMapper()))
                    .collect { config ->
                        UnityMessage("EConfigReceived")
                            .put("config", config)
                            .send()
                    }
            }.exceptionOrNull()?.let { error ->
                val log = ConfigLog.log
                if (log.isEnabled) log.logger.log(Level.SEVERE, "Error received in stream EConfigReceived", error)
            }
        }
    }
}
