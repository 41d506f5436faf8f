// Stand-in for an internal of the Moloco ads SDK (a static ad renderer's callback); plain.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

interface StaticRendererCallback : () -> Unit
