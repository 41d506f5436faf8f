package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** A navigation command of the consent screens. */
sealed class ScreenRequest {
    /** Opens [screen] over the current one; back returns to it. */
    class Forward(val screen: KClass<out Fragment>, val args: Bundle?) : ScreenRequest()

    /** Shows [screen] in place of the current one. */
    class Replace(val screen: KClass<out Fragment>, val args: Bundle?) : ScreenRequest()

    object Back : ScreenRequest()

    /** Ends the consent flow. */
    object Finish : ScreenRequest()
}
