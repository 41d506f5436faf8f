package com.lorrafen.ads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pe.Config
import pe.ConfigMapper

/** Emits once the app has a remote config (stored or fetched): ad networks may start then. */
fun Config.initAllowedFlow(): Flow<Unit> = configFlow(object : ConfigMapper<Unit> {
    override fun map(dto: adapters.ConfigDto?) = Unit
}).map { }
