package singleton

/** Holds the one instance of a module, created from its argument on first use. */
open class SingletonHolder<T : Any, A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun getOrCreate(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }

    fun get(): T = checkNotNull(instance) { "The module is not created yet" }
}
