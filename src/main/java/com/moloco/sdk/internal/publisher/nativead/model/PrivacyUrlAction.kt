/*
 * Packs one of two actions into a no-argument function, picked by the constructor used; invoke
 * just runs the stored lambda.
 */
package com.moloco.sdk.internal.publisher.nativead.model

internal class PrivacyUrlAction : () -> Any {
    private val invokeFn: () -> Any

    constructor(parts: PrivacyLinkParts) {
        invokeFn = {
            // Union of all four parts, combined left to right.
            parts.first + parts.second + parts.third + parts.fourth
        }
    }

    constructor(onUrl: (String) -> Unit) {
        // Ends with Unit so the callback branch still fits the Any result type.
        invokeFn = {
            onUrl("https://cdn.example/privacy.html")
            Unit
        }
    }

    override fun invoke(): Any = invokeFn()
}
