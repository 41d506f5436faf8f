package stability

import android.app.Application
import app.stability.StabilityTrackerImpl
import com.lorrafen.ads.AdsModule
import singleton.SingletonHolder

/** The stability module: its tracker is made once, from the application that AdsModule holds. */
class StabilityModule private constructor() {

    companion object {
        private val holder = SingletonHolder<StabilityTrackerImpl, Application>(::StabilityTrackerImpl)

        fun getInstance(): StabilityApi = holder.getOrCreate(AdsModule.holder.get().application)
    }
}
