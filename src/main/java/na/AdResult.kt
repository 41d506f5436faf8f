package na

/** What a post-bid network is asked to load. */
interface AdRequest

/** What a post-bid network's load ends in: its ad, bought at price, or an error. */
sealed class AdResult<out T> {
    class Success<T>(val adUnit: String, val price: Double, val ad: T) : AdResult<T>()

    class Error(val adUnit: String, val message: String) : AdResult<Nothing>()
}
