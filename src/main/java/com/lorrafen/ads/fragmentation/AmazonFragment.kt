package com.lorrafen.ads.fragmentation

import adslogging.AdsLog
import java.util.logging.Level

/** The Amazon ads network's part of the ads module: what it does once the SDK has initialized. */
class AmazonFragment {

    /** Whether the Amazon SDK is ready. */
    var initialized = false
        private set

    companion object {
        @JvmStatic
        fun onInitCompleted(fragment: AmazonFragment, success: Boolean) {
            if (AdsLog.isEnabled) AdsLog.logger.log(Level.INFO, "[Amazon] init completed, success=$success")
            fragment.initialized = success
        }
    }
}
