package ad

import r1.AdInfo

/** A loaded ad as the post-bid auction sees it: its impression data, and its release. */
interface Ad {
    val impressionData: AdInfo

    /** Whether a won bid is reported to the ad's network without being asked. */
    val isReportableByDefault: Boolean get() = false

    fun destroy()
}
