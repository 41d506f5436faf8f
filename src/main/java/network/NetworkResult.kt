package network

/** The outcome of a request: the server's answer, or a failure (an error status or no answer). */
sealed class NetworkResult {
    class Success(val statusCode: Int) : NetworkResult()

    class Failure(val statusCode: Int, val error: Throwable?) : NetworkResult()
}
