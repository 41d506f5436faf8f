package navigation

import android.os.Bundle
import java.util.ArrayDeque
import kotlin.reflect.KClass
import screens.ScreenRequest

/** What runs the consent screens' navigation. */
interface NavigationHost {
    val controller: NavigationController
}

/** Keeps the screens opened forward and hands each command to the navigator. */
class NavigationController(private val navigator: ProxyBufferedNavigator) {

    val backStack = ArrayDeque<Pair<KClass<*>, Bundle?>>()

    fun execute(request: ScreenRequest) {
        if (request is ScreenRequest.Back) {
            backStack.poll()
        }
        navigator.navigate(request)
    }
}
