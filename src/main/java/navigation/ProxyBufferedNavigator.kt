package navigation

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import screens.ScreenRequest

/**
 * Outlives the consent activity: commands go to the activity's [navigator] while it is attached
 * (between onResumeFragments and onPause) and wait in [pendingCommands] otherwise.
 */
class ProxyBufferedNavigator : NavigationHost {

    var navigator: Navigator? = null

    val pendingCommands: Queue<ScreenRequest> = ConcurrentLinkedQueue()

    override val controller = NavigationController(this)

    fun navigate(command: ScreenRequest) {
        navigator?.execute(command) ?: pendingCommands.add(command)
    }
}
