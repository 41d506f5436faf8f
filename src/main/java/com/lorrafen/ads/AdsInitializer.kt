package com.lorrafen.ads

import io.reactivex.rxjava3.subjects.CompletableSubject

/** Of the ads module (its own issue): only what the spent-time hub's other branches call. */
interface AdsInitializer {
    val initCompletable: CompletableSubject
}
