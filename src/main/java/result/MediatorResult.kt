package result

import com.lorrafen.ads.Price

/** What one mediator load ends in: an ad (with its price), or none with a message. */
abstract class MediatorResult<out T> {
    open val ad: T? get() = null
    open val message: String? get() = null

    open fun price(): Price? = null
}
