package yv

import adapters.ConfigDto
import kotlinx.coroutines.flow.MutableSharedFlow

/** The flow of configs that the config settings publish. */
typealias g1_2 = MutableSharedFlow<ConfigDto>

/** Publishes [config] to the flow's collectors and keeps it for later ones. */
fun g1_2.d(config: ConfigDto): Boolean = tryEmit(config)
