/*
 * Turns one class into two callbacks, chosen by branch. The casts on target mean that a target of
 * the wrong type for its branch fails with ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import kw.b2_2
import java.util.concurrent.CancellationException

// Shared lambda: branch 0 builds the web view's dispose result, any other branch cancels the target when a failure arrives.
internal class WebViewDisposableLambda(
    private val target: Any,
    private val branch: Int,
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        return when (branch) {
            0 -> WebViewDisposeResult(target as WebView)
            else -> {
                // A null input means nothing failed, so the call just returns Unit; a failure's
                // message, possibly null, is carried into the CancellationException.
                val throwable = input as Throwable?
                if (throwable != null) {
                    (target as b2_2).J(CancellationException(throwable.message))
                }
                Unit
            }
        }
    }
}
