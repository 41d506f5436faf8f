/*
 * A single function type whose integer kind picks what invoke yields: the cross-promo component, a
 * Gson with InvalidTypeParserFactory, a side effect on ConsentPlugin, or, for any other kind, a
 * Gson that serializes BidAttemptData.
 */
package com.lorrafen.lanvitec.unity

import bidattempt.BidAttemptData
import com.lorrafen.ads.dalvavel.analytics.data.serializer.BidAttemptDataSerializer
import com.lorrafen.config.utils.InvalidTypeParserFactory
import com.lorrafen.consent2.unity.ConsentPlugin
import com.google.gson.GsonBuilder
import crosspromocore.LanviTecComponentProvider

// Shared supplier; kind selects which instance is built.
internal class LanviTecServiceFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return LanviTecComponentProvider.factory.create()
            1 -> return GsonBuilder()
                .registerTypeAdapterFactory(InvalidTypeParserFactory())
                .create()
            // Kind 2 builds nothing; it only sets the initialized flag and returns Unit.
            2 -> {
                ConsentPlugin.initialized.set(true)
                return Unit
            }
            else -> return GsonBuilder()
                .registerTypeAdapter(BidAttemptData::class.java, BidAttemptDataSerializer())
                .create()
        }
    }

}
