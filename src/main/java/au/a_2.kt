package au

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** The default callbacks of a subscription. */
object a_2 {
    /** An error nobody handles goes to RxJavaPlugins.onError. */
    @JvmField
    val e: Consumer<in Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val c: Action = Functions.EMPTY_ACTION

    /** Drops an error. */
    @JvmField
    val d: Consumer<in Throwable> = Functions.emptyConsumer()
}
