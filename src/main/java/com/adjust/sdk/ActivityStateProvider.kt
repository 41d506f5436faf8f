package com.adjust.sdk

/** Adjust's activity state of the session, read for analytics. */
interface ActivityStateProvider {
    val state: ActivityStateProxy
}
