package tt

/** A source of values that an [hu.d] observable hands its emitter to (ObservableOnSubscribe). */
fun interface o_2<T : Any> {
    fun a(emitter: hu.d.a_2)
}
