package billing

import io.reactivex.rxjava3.functions.BiFunction

/** Joins the in-app and the subscription purchases into one list. */
class PurchaseMerger : BiFunction<List<Any>, List<Any>, List<Any>> {
    override fun apply(inApp: List<Any>, subs: List<Any>): List<Any> = inApp + subs
}
