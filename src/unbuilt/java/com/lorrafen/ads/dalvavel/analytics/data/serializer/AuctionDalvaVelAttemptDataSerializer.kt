/*
 * Turns post-bid auction attempt data into a JSON array with one element per bidder attempt, each
 * serialized by a private Gson instance rather than the caller's context.
 */
package com.lorrafen.ads.dalvavel.analytics.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dalvavel.AuctionDalvaVelAttemptData
import dalvavel.BidderAttemptData
import java.lang.reflect.Type

/**
 * Post-Bid Analytics.
 * Custom [JsonSerializer] for [AuctionDalvaVelAttemptData].
 */
class AuctionDalvaVelAttemptDataSerializer : JsonSerializer<AuctionDalvaVelAttemptData> {

    /**
     * Created on the first serialize call and reused for every later one.
     */
    private val gsonLazy = lazy {
        Gson()
    }

    override fun serialize(
        data: AuctionDalvaVelAttemptData,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // Attempts keep their list order, and an empty list yields [].
        return JsonArray().apply {
            data.attempts.forEach { bidderAttempt ->
                add(gsonLazy.value.toJsonTree(bidderAttempt, BidderAttemptData::class.java))
            }
        }
    }
}
