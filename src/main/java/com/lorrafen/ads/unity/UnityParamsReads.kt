package com.lorrafen.ads.unity

import com.lorrafen.unity.UnityParams
import org.json.JSONObject

/** The params' reads under the names AdsPlugin gives them. */
internal fun UnityParams.contains(key: String): Boolean = has(key)

internal val UnityParams.jsonObject: JSONObject
    get() = json
