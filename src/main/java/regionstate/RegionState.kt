package regionstate

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import region.Region
import region.RegionSource
import sj.Preference

/** The stored region and where it came from; [changes] signals each region stored. */
class RegionState(prefs: SharedPreferences) {

    val region = Preference.enum(prefs, "region", Region.UNKNOWN)

    val source = Preference.string(prefs, "region_source", "")

    val changes: Observable<Unit> = region.asObservable().skip(1).map { }

    fun store(region: Region, source: RegionSource) {
        this.source.set(source.name)
        this.region.set(region)
    }
}
