package links

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/** The movement method that lets a text's links take taps. */
object LinkTextConfig {
    val instance: MovementMethod
        get() = LinkMovementMethod.getInstance()
}
