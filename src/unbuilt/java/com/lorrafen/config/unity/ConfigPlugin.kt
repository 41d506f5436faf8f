/*
 * Forwards config updates and mapped config values from the config library to Unity as messages.
 * ConfigInit starts two coroutines in the config scope, and each collects its flow for as long as
 * it runs. A failure ends that collection and is only logged.
 */
package com.lorrafen.config.unity

import com.lorrafen.unity.UnityCoroutines
import com.lorrafen.unity.UnityMessage
import java.util.logging.Level
import kotlinx.coroutines.launch
import nw.k_2
import pe.Config
import re.ConfigScope
import we.ConfigLog

object ConfigPlugin {
    private val configManager = Config.getInstance()

    @JvmStatic
    fun ConfigInit() {
        ConfigScope.scope.launch(UnityCoroutines.context) {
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

        ConfigScope.scope.launch(UnityCoroutines.context) {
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
