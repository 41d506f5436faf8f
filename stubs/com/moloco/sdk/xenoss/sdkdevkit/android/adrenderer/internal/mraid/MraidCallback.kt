// Stand-in for an internal of the Moloco ads SDK (an MRAID ad's callback); plain.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

interface MraidCallback : () -> Unit
