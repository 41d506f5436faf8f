/*
 * Acts as a bound Kotlin function reference whose invoke dispatches on caseIndex: index 0 calls
 * executeOn on the bound BillingAction with the given BillingClient, and any other index passes a
 * Continuation to g on a w_2 receiver. The arity, owner, name and signature go to
 * FunctionReferenceImpl, which uses them to describe the reference.
 */
package app.adapters

import com.android.billingclient.api.BillingClient
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class BillingActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // receiver is the object bound at construction, so every call acts on that same
            // action.
            0 -> return (receiver as BillingAction).executeOn(
                p1 as BillingClient
            )
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (receiver as w_2).g(
                    p1 as Continuation<Any?>
                )
            }
        }
    }
}
