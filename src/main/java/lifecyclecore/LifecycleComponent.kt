package lifecyclecore

import android.app.Application
import android.content.Context
import com.lorrafen.ads.AdsModule
import session.SessionTracker
import singleton.SingletonHolder

/** The app's lifecycle component: the application tracker and the session tracker that follows it. */
class LifecycleComponent private constructor(application: Application) {

    private val applicationTracker = ApplicationTracker(application)

    private val sessionTracker = SessionTracker(
        applicationTracker,
        application.getSharedPreferences("com.lorrafen.lifecycle", Context.MODE_PRIVATE)
    )

    fun applicationTracker(): ApplicationTracker = applicationTracker

    fun sessionTracker(): SessionTracker = sessionTracker

    companion object {
        internal val holder = SingletonHolder<LifecycleComponent, Application>(::LifecycleComponent)
    }
}

/** Gives the one lifecycle component, made from the application that AdsModule holds. */
object LifecycleComponentProvider {

    @JvmField
    val factory = Factory()

    class Factory {
        fun create(): LifecycleComponent = LifecycleComponent.holder.getOrCreate(AdsModule.holder.get().application)
    }
}
