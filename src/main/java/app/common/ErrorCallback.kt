package app.common

import android.util.Log

/** Error callbacks by kind: each logs the error it gets. */
class ErrorCallback(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ErrorCallback", "error ($kind)", error)
    }
}
