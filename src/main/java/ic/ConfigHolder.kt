package ic

/** Of the server events (its own issue): only what app/anr/DispatchLambda's other branch reads. */
interface ConfigHolder {
    val clientProvider: ClientProvider
    val environment: Any?

    fun interface ClientProvider {
        fun createClient(): Any?
    }
}
